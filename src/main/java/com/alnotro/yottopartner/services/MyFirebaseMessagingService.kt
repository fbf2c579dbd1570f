/*
 * Keeps the device's push token in preferences and registered with the server, and turns incoming
 * data messages into order notifications for a logged-in user. Token handling runs both when the
 * service is created and when the token is refreshed, and both paths meet in
 * sendRegistrationToServer. That method stores the token, then either registers it or flags it as
 * unsynced. An incoming message is parsed from its notification JSON field and filtered by bill
 * details. It is then shown through OrderPushNotification, and the full order is fetched and
 * broadcast.
 */
package com.alnotro.yottopartner.services

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.AppState
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.models.notification.NotificationData
import com.alnotro.yottopartner.notifications.OrderPushNotification
import com.alnotro.yottopartner.repos.DeviceRegisterRepository
import com.alnotro.yottopartner.repos.OrderRepository

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // The current token is fetched every time the service is created, so it is stored and
        // registered even when onNewToken is not called for it.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Log.d("tag", "Refreshed token111: $token")
            sendRegistrationToServer(token)
        }
    }

    override fun onNewToken(token: String) {
        Log.d("tag", "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        PartnerApplication.mPreference?.let {
            it.storeString(PrefConstant.PREF_DEVICE_TOKEN, token)
            // Register right away only when the app is already authorized (state 2)
            if (it.getInt(PrefConstant.PREF_APP_STATE) == AppState.USER_LOGGED) {
                DeviceRegisterRepository().register(token)
            } else {
                // The token is still kept in preferences; the false flag records that it has yet
                // to be registered with the server.
                it.storeBoolean(PrefConstant.IS_TOKEN_SYNCED, false)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        Log.i("TAG", "onMessageReceived: ${data["notification"]}")
        PartnerApplication.mPreference?.let {
            // Messages that arrive in any other app state are dropped with no notification and no
            // broadcast.
            if (it.getInt(PrefConstant.PREF_APP_STATE) == AppState.USER_LOGGED) {
                val notificationData =
                    Gson().fromJson(data["notification"], NotificationData::class.java)
                // With bill details, only bills whose billerType matches Customer ignoring case
                // are shown, so Customer or customer passes while any other type or a null type is
                // ignored; without bill details every message is shown.
                if (notificationData.billDetails != null) {
                    if (notificationData.billDetails?.billerType?.equals(
                            "Customer",
                            true
                        ) == true
                    ) {
                        val orderPush = OrderPushNotification(this)
                        orderPush.notifyNotification(notificationData)
                        updateUi(notificationData)
                    }
                } else {
                    val orderPush = OrderPushNotification(this)
                    orderPush.notifyNotification(notificationData)
                    updateUi(notificationData)
                }
            }
        }
    }

    private fun updateUi(notificationData: NotificationData) {
        // The order id comes from billDetails when present, otherwise from order. Either one may
        // be null, and then there is no order to fetch.
        val dataId =
            (if (notificationData.billDetails != null) notificationData.billDetails?.orderId else notificationData.order?.id) ?: return
        val orderRepository = OrderRepository()
        orderRepository.fetchSingleOrder(dataId) {
            if (it.status.equals(NetworkConstant.STATUS_OK, true)) {
                Log.i("TAG", "updateUi: ${it.apiResponse?.data}")
            }
            // The broadcast goes out whatever the status, so receivers of ACTION_PUSH_RECEIVE can
            // get a null PUSH_DATA extra when the response has no data.
            val intent = Intent()
            intent.action = AppConstant.ACTION_PUSH_RECEIVE
            intent.putExtra(AppConstant.PUSH_DATA, it.apiResponse?.data as Parcelable?)
            sendBroadcast(intent)
        }
    }
}
