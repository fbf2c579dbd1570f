package com.alnotro.yottopartner.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.utils.HelperUtil
import com.alnotro.yottopartner.utils.JobScheduleUtil

/**
 * The job JobScheduleUtil schedules from Lollipop on, in place of TimeChangeReceiver's minute
 * ticks: it runs the late-order check, then books the next run a minute later while orders are
 * still held.
 */
class ScheduleService : JobService() {

    /**
     * The check runs on the main thread and only starts its fetches, whose callbacks carry on
     * without the job, so the job is reported finished at once (false). The next run is booked
     * through JobScheduleUtil under the same job id (0), so a new schedule replaces it.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        HelperUtil(this).checkLateProcessOrder()
        if (PartnerApplication.partnerDB?.orderStatusInfoDao()?.getHoldingAllData()?.isNotEmpty() == true) {
            JobScheduleUtil(this).schedule(60_000)
        }
        return false
    }

    /**
     * Nothing is left running to stop, and no retry is asked for.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false
}
