package com.alnotro.yottopartner.repos

import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.licenseserver.LicenseServerRes
import com.alnotro.yottopartner.models.user.UserSignedResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.util.HashMap

class UserAuthRepository: BaseRepository() {

    fun login(
        userId: String?,
        password: String?,
        listener: (NetworkResData<UserSignedResponse>) -> Unit) {

        if (userId.isNullOrEmpty() || password.isNullOrEmpty()) {
            return
        }

        val res = PartnerApplication.mPreference?.getString("server_info")

        if (res.isNullOrEmpty()) {
            return
        }
        val gson = Gson()
        val serverInfo = gson.fromJson(PartnerApplication.mPreference?.getString("server_info"), LicenseServerRes::class.java)

        if (serverInfo == null) {
            return
        }

        url = serverInfo.domain.url + "/api/v2/users/login"
        requestTag = "request_user_auth"
        bodyParams = buildParams(userId, password, serverInfo.device.deviceId)

        WebServiceHelper(this, UserSignedResponse::class.java).post(listener)

    }

    private fun buildParams(userId: String, password: String, deviceId: Int): Map<String, String> {
        val params = HashMap<String, String>()
        params["device_id"] = deviceId.toString()
        params["email_id"] = userId.trim().lowercase()
        params["password"] = password
        return params
    }
}
