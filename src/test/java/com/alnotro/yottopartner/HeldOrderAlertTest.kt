/*
 * Checks the held-order alert: an order whose last status is fifteen minutes old makes the
 * dashboard schedule a ScheduleService job, and running that job posts a notification for the
 * order. The job body is called directly with null parameters rather than through the scheduler.
 * After it runs, the test checks the rescheduled delay, the fetch of the order, the notification
 * channel and the text.
 */
package com.alnotro.yottopartner

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import com.alnotro.yottopartner.services.ScheduleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class HeldOrderAlertTest : StandInTest() {

    @Test
    fun orderHeldFifteenMinutesAlertsAfterTheScheduledServiceRuns() {
        signIn()
        // Fifteen minutes back is the age the alert text is expected to report.
        server.setLastStatusAt(101, LocalDateTime.now().minusMinutes(15))
        val app = RuntimeEnvironment.getApplication()
        launchDashboard()
        val jobs = app.getSystemService(JobScheduler::class.java)
        idleUntil("alert job") { jobs.allPendingJobs.isNotEmpty() }
        assertEquals(ScheduleService::class.java.name, jobs.allPendingJobs.single().service.className)

        Robolectric.buildService(ScheduleService::class.java).create().get().onStartJob(null)
        assertEquals(60_000L, jobs.allPendingJobs.single().minLatencyMillis) // the next check, a minute on
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The notification id is the order id, 101.
        idleUntil("order alert") { shadowOf(notifications).getNotification(101) != null }
        assertNotNull(server.lastRequest("/api/v2/orders/101"))
        val alert = shadowOf(notifications).getNotification(101)
        assertEquals(app.getString(R.string.order_holding_alert), alert.channelId)
        assertEquals(app.getString(R.string.name_order_holding_alert), notifications.getNotificationChannel(alert.channelId).name)
        assertEquals("Order Alert", alert.extras.getString(Notification.EXTRA_TITLE))
        val text = alert.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString()
        // Only the start and the end are fixed; the words between has and 15 are not checked.
        assertTrue(text, text.startsWith("Order 101 at Spice Garden has ") && text.endsWith(" 15 minute(s) ago"))
    }
}
