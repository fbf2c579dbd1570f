/*
 * Wraps the system JobScheduler to queue ScheduleService as job id 0, which runs on any network
 * type and does not need the device to be idle or charging. The constructor resolves the scheduler
 * and the component once. schedule builds and submits the job, and cancelAll removes every job
 * this app has scheduled.
 */
package com.alnotro.yottopartner.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log
import com.alnotro.yottopartner.services.ScheduleService

class JobScheduleUtil(context: Context) {

    private var JOB_ID = 0
    private var selectedNetworkOption = JobInfo.NETWORK_TYPE_ANY
    private val mScheduler: JobScheduler

    private val serviceName: ComponentName

    init {
        mScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        serviceName = ComponentName(context.packageName, ScheduleService::class.java.name)
    }

    /**
     * A positive latencyMs holds the job back that long.
     */
    fun schedule(latencyMs: Long = 0) {
        Log.i("TAG", "schedule: start")
        // Reusing the same JOB_ID means a new schedule call replaces any pending job with that id.
        val builder = JobInfo.Builder(JOB_ID, serviceName)
            .setRequiredNetworkType(selectedNetworkOption)
            .setRequiresDeviceIdle(false)
            .setRequiresCharging(false)
        // With zero or a negative value, no minimum latency is set.
        if (latencyMs > 0) builder.setMinimumLatency(latencyMs)

        mScheduler.schedule(builder.build())
    }
    fun cancelAll()
    {
        mScheduler.cancelAll()
    }
}
