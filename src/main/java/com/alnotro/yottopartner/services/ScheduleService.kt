package com.alnotro.yottopartner.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.alnotro.yottopartner.utils.HelperUtil

/**
 * The job JobScheduleUtil schedules from Lollipop on, in place of TimeChangeReceiver's minute
 * ticks: it runs the late-order check once per scheduled job.
 */
class ScheduleService : JobService() {

    /**
     * The check runs on the main thread and only starts its fetches, whose callbacks carry on
     * without the job, so the job is reported finished at once (false). It does not reschedule
     * itself: JobScheduleUtil builds a one-shot job and schedules it again on each call.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        HelperUtil(this).checkLateProcessOrder()
        return false
    }

    /**
     * Nothing is left running to stop, and no retry is asked for.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false
}
