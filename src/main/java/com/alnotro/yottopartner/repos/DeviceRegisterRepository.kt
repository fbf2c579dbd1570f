package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.models.deviceregistration.DeviceRegisterResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper

import org.json.JSONArray
import org.json.JSONObject

class DeviceRegisterRepository: BaseRepository() {

    fun register(token: String?){
        // A null token sends nothing.
        token ?: return
        requestTag = "request_device_register"
        url = "${PartnerApplication.baseUrl}/api/v2/fcm_devices"
        body = buildBody(token)
        header = authorizationHeader().apply {
            put("Content-Type", "application/json")
        }

        WebServiceHelper(this, DeviceRegisterResponse::class.java).post {
            // Marks the token as synced only when both the transport status and the API status are
            // "ok", ignoring case.
            if (it.status.equals("ok", true) && it.apiResponse != null && it.apiResponse?.status.equals("ok", true)) {
                PartnerApplication.mPreference?.storeBoolean("is_toked_synced", true)
            }
        }
    }

    private fun buildBody(token: String): JSONObject {
        val bodyObj = JSONObject()
        val fcmDeviceObj = JSONObject()

        val arStringArray: Array<String> =  PartnerApplication.instance.resources
            .getStringArray(R.array.channelList)

        val fcmChannels = JSONArray()
        // Sends one {"channel": name} entry for each string in channelList.
        for (item in arStringArray) {
            val obj = JSONObject()
            obj.put("channel", item)
            fcmChannels.put(obj)
        }

        fcmDeviceObj.apply {
            put("device_registration_id", token)
            put("fcm_device_channels_attributes", fcmChannels)
            when{
                // The owner check wins over the region check. A null role compares as not equal,
                // so the next branch is tried.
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
            put("email", PartnerApplication.user?.email.toString())
            put("device_id", PartnerApplication.deviceId.toString())
            put("fcm_device", fcmDeviceObj)
        }

        return bodyObj
    }
}
