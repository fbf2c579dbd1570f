/*
 * Turns an incoming push payload into a new-order notification that plays a custom sound from the
 * app's raw resources and opens DashboardActivity when tapped. notifyNotification first maps the
 * payload type to a title and text through buildInfo, raises the music stream to full volume, and
 * then builds the notification. On Android O and later it also creates the channel with the same
 * sound and, where policy access is granted, clears Do Not Disturb filtering before posting. Every
 * post uses id 0, so each new push replaces the one still shown.
 */
package com.alnotro.yottopartner.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.models.notification.NotificationData
import com.alnotro.yottopartner.models.notification.NotificationInfo
import com.alnotro.yottopartner.uis.activity.DashboardActivity

class OrderPushNotification(val context: Context) {

    fun notifyNotification(notificationData: NotificationData){
        val intent = Intent(context, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = context.getString(R.string.default_notification_channel_id)

        val soundUri: Uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://com.alnotro.yottopartner" + "/" + R.raw.pos_type1)

        val audioManager: AudioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamType: Int = AudioManager.STREAM_MUSIC
        // Sets the music stream to its maximum level; FLAG_PLAY_SOUND asks the system to play a
        // sound as the level changes.
        audioManager.setStreamVolume(streamType,
            audioManager.getStreamMaxVolume(streamType), AudioManager.FLAG_PLAY_SOUND)
        val notificationInfo = buildInfo(notificationData)

        val notificationBuilder =
            NotificationCompat.Builder(context, channelId).apply {
                setContentTitle(notificationInfo.title)
                    .setContentText(notificationInfo.subTitle)
                    .setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.mipmap.ic_launcher_foreground else R.mipmap.ic_launcher_round)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
                    .setSound(soundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
            }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelTitle = "New Online Order"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelTitle, importance)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_UNKNOWN)
                .build()

            channel.apply {
                description = "Push notification for new online order."
                enableLights(true)
                lightColor = Color.BLUE
                // A channel's sound is fixed once the channel exists, so later calls with the same
                // id keep the first settings.
                setSound(soundUri, audioAttributes)
                enableVibration(true)
            }

            notificationManager.apply {
                // INTERRUPTION_FILTER_ALL lets every notification through. The system allows this
                // call only when the user has granted policy access, so the check comes first.
                if (isNotificationPolicyAccessGranted) setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                createNotificationChannel(channel)
            }

        }
        val notification = notificationBuilder.build()
        val dashboardIntent: Intent = Intent(context, DashboardActivity::class.java)
        val pending = PendingIntent.getActivity(context, 0, dashboardIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notification.contentIntent = pending
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(0, notification)
    }

    private fun buildInfo(notificationData: NotificationData): NotificationInfo {
        // Maps the notificationType string to the shown text. For example, "new_bill" with bill
        // order id 7 gives "New Order Received" and "Order ID 7 has been arrived.". A missing
        // order or bill object prints "null" in place of the id, and any other type yields an
        // empty title and text.
        return when(notificationData.notificationType){
            "update_delivery_boy" -> {
                NotificationInfo("Order Assigned", "Order ID ${notificationData.order?.id} has assigned.")
            }
            "new_bill" -> {
                NotificationInfo("New Order Received", "Order ID ${notificationData.billDetails?.orderId} has been arrived.")
            }
            "order_status_or_cancel" -> {
                NotificationInfo("Order Updated", "Order ID ${notificationData.order?.id} has been ${notificationData.order?.modifiedStatus()}.")
            }
            else -> {
                NotificationInfo("", "")
            }
        }
    }


}
