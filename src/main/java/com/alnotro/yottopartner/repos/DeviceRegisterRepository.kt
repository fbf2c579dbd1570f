/*
 * Registers the device's push token with the backend, subscribes it to the channels listed in the
 * channelList string array, and ties it to a unit or region based on the signed-in user. register
 * builds the JSON body and auth headers and posts them through WebServiceHelper. It marks the
 * token as synced in preferences only after a successful response. A null token sends nothing.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
import com.alnotro.yottopartner.models.deviceregistration.DeviceRegisterResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper

import org.json.JSONArray
import org.json.JSONObject

class DeviceRegisterRepository: BaseRepository() {

    fun register(token: String?){
        token ?: return
        requestTag = RequestTag.REQUEST_DEVICE_REGISTER
        url = "${PartnerApplication.baseUrl}${UrlConstant.DEVICE_REGISTRATION_URL}"
        body = buildBody(token)
        header = authorizationHeader().apply {
            put(ParamConstant.CONTENT_TYPE, AppConstant.APPLICATION_JSON)
        }

        WebServiceHelper(this, DeviceRegisterResponse::class.java).post {
            // Both the transport status and the status inside the parsed response must equal
            // STATUS_OK, ignoring case. Any other result leaves IS_TOKEN_SYNCED unchanged.
            if (it.status.equals(NetworkConstant.STATUS_OK, true) && it.apiResponse != null && it.apiResponse?.status.equals(NetworkConstant.STATUS_OK, true)) {
                PartnerApplication.mPreference?.storeBoolean(PrefConstant.IS_TOKEN_SYNCED, true)
            }
        }
    }

    private fun buildBody(token: String): JSONObject {
        val bodyObj = JSONObject()
        val fcmDeviceObj = JSONObject()

        val channels: Array<String> =  PartnerApplication.instance.resources
            .getStringArray(R.array.channelList)

        val fcmChannels = JSONArray()
        // Each channel name becomes an object such as {"channel": name}; an empty array yields an
        // empty list.
        for (item in channels) {
            val obj = JSONObject()
            obj.put("channel", item)
            fcmChannels.put(obj)
        }

        fcmDeviceObj.apply {
            put("device_registration_id", token)
            put("fcm_device_channels_attributes", fcmChannels)
            // Owners are always tied to Unit "1", even if they have a region. Other users with a
            // region are tied to that region's id, sent with its own type rather than as a string.
            // Everyone else falls back to Unit "1".
            when{
                PartnerApplication.user?.userRole.equals("owner", true) -> {
                    put("notifiable_type", "Unit")
                    put("notifiable_id", "1")
                }
                PartnerApplication.user?.regionId != null -> {
                    put("notifiable_type", "Region")
                    put("notifiable_id", PartnerApplication.user?.regionId)
                }
                else -> {
                    put("notifiable_type", "Unit")
                    put("notifiable_id", "1")
                }
            }
        }

        bodyObj.apply {
            put(ParamConstant.EMAIL, PartnerApplication.user?.email.toString())
            put(ParamConstant.DEVICE_ID, PartnerApplication.deviceId.toString())
            put(ParamConstant.FCM_DEVICE, fcmDeviceObj)
        }

        return bodyObj
    }
}
