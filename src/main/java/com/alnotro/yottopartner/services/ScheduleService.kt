package com.alnotro.yottopartner.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.utils.HelperUtil

/**
 * The job JobScheduleUtil schedules from Lollipop on, in place of TimeChangeReceiver's minute
 * ticks: it runs the late-order check, then books the next run a minute later while orders are
 * still held.
 */
class ScheduleService : JobService() {

    /**
     * The check runs on the main thread and only starts its fetches, whose callbacks carry on
     * without the job, so the job is reported finished at once (false). The next run takes the
     * same job id (0) as JobScheduleUtil, so a new schedule replaces it.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        HelperUtil(this).checkLateProcessOrder()
        if (PartnerApplication.partnerDB?.orderStatusInfoDao()?.getHoldingAllData()?.isNotEmpty() == true) {
            getSystemService(JobScheduler::class.java).schedule(
                JobInfo.Builder(0, ComponentName(this, ScheduleService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setMinimumLatency(60_000)
                    .build()
            )
        }
        return false
    }

    /**
     * Nothing is left running to stop, and no retry is asked for.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false
}
