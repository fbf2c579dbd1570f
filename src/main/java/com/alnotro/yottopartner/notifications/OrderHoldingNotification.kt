/*
 * Posts a high-priority, auto-cancelling alert about one order, with expanded text, that opens
 * DashboardActivity when tapped. The channel id and name are read from string resources once, at
 * construction. On Android O and later, notifyAlert creates that channel before posting, because
 * posts to a channel that doesn't exist are not shown there. Each post uses the order id as the
 * notification id, so a later alert for the same order replaces the earlier one.
 */
package com.alnotro.yottopartner.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build

import androidx.core.app.NotificationCompat

import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.uis.activity.DashboardActivity

class OrderHoldingNotification(val context: Context) {
    /**
     * The same id goes to the builder and to the channel, so the two must stay in step.
     */
    private val channelId = context.resources.getString(R.string.order_holding_alert)
    private val channelName = context.resources.getString(R.string.name_order_holding_alert)

    fun notifyAlert(data: OrderStatusInfo?, alertStr: String){
        // A null order posts nothing.
        data ?: return

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle("Order Alert")
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
            setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.mipmap.ic_launcher_foreground else R.mipmap.ic_launcher_round)
            priority = NotificationCompat.PRIORITY_MAX
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // For example, order 42 at unit "Main" with alertStr "late" reads "Order 42 at Main
            // has <modifiedStr> late". A missing unit leaves two spaces after "at".
            setStyle(NotificationCompat.BigTextStyle().bigText("Order ${data.orderId} at ${data.unitDetails?.unitName ?: ""} has ${data.modifiedStr()} $alertStr"))
        }

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            val audioAttributes = AudioAttributes.Builder().setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                AudioAttributes.USAGE_UNKNOWN).build()

            notificationChannel.apply {
                description = "Notification for holing orders."
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
            }

            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = builder.build()
        val intent: Intent = Intent(context, DashboardActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        notification.contentIntent = pendingIntent
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        mNotificationManager.notify(data.orderId, notification)
    }
}
