/*
 * Hands MyFirebaseMessagingService a new token and pushed order messages, then checks the stored
 * token, the registration on the server, the dashboard list and the posted notification. Each
 * message carries its order JSON under the notification data key, built with
 * RemoteMessage.Builder.
 */
package com.alnotro.yottopartner

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.alnotro.yottopartner.services.MyFirebaseMessagingService
import com.alnotro.yottopartner.uis.adapter.OrderItemAdapter
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : StandInTest() {
    /**
     * The service as Android attaches it. Its onCreate (a token request to Google's servers) is left
     * out: the host hands it the token and the message Firebase would deliver.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).get()

    @Test
    fun newTokenIsStoredAndRegisteredWhenSignedIn() {
        signIn()
        service().onNewToken("token-new")
        assertEquals("token-new", prefs.getString("device_token"))
        // The registration is polled for on the server, since the request is answered off the main
        // thread.
        idleUntil("registration") { server.fcmRegistrations().any { it["fcm_device"].asJsonObject["device_registration_id"].asString == "token-new" } }
    }

    @Test
    fun pushedOrderPostsTheNotificationAndAppearsInTheDashboard() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(notifications).setNotificationPolicyAccessGranted(true) // granted by the user at first launch
        val activity = launchDashboard()
        val list = activity.findViewById<RecyclerView>(R.id.rvOrderList).adapter as OrderItemAdapter
        idleUntil("today's orders") { list.orderList.size == 4 }

        // Order 106 is added to the server for this test and removed in finally, so the fetch that
        // the push sets off can find it.
        server.addOrder(106, 102)
        try {
            val order = """{"notification_type":"new_bill","msg":"New order","title":"New order","bill":{"order_id":106,"biller_type":"Customer"}}"""
            service().onMessageReceived(RemoteMessage.Builder("partner@fcm.googleapis.com").setData(mapOf("notification" to order)).build())
            idleUntil("pushed order in the list") { list.orderList.any { it.id == 106L } }
            // An order outside the dashboard's dates (105 is three days old) stays out of the list.
            service().onMessageReceived(RemoteMessage.Builder("partner@fcm.googleapis.com").setData(mapOf("notification" to order.replace("106", "105"))).build())
            idleUntil("old order fetched") { server.lastRequest("/api/v2/orders/105") != null }
            // A condition of true runs the main looper once, letting work queued by the second
            // push be handled before the list is checked.
            idleUntil("broadcast handled") { true }
            // The list holds today's four orders plus 106; 105 was fetched but not added.
            assertEquals(listOf(101L, 102L, 103L, 104L, 106L), list.orderList.map { it.id }.sorted())
        } finally {
            server.removeOrder(106)
        }
        // Id 0 is the notification the new-order push is expected to post.
        val posted = shadowOf(notifications).getNotification(0)
        val channel = notifications.getNotificationChannel(app.getString(R.string.default_notification_channel_id))
        assertEquals(channel.id, posted.channelId)
        assertEquals("New Online Order", channel.name)
        // The sound is the raw resource pos_type1, addressed by package name.
        assertEquals(Uri.parse("android.resource://com.alnotro.yottopartner/" + R.raw.pos_type1), channel.sound)
        assertEquals("New Order Received", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.mipmap.ic_launcher_foreground, posted.smallIcon.resId)
    }
}
