/*
 * Logs a user in by POSTing their email, password and device id to the domain saved at license
 * registration. The saved server info is read from preferences and parsed with Gson into
 * LicenseServerRes, which supplies both the domain URL and the device id. Empty credentials,
 * missing saved info or a null parse result each return early without calling the listener.
 */
package com.alnotro.yottopartner.repos

import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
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

        val res = PartnerApplication.mPreference?.getString(PrefConstant.PREF_SERVER_INFO)

        if (res.isNullOrEmpty()) {
            return
        }
        val gson = Gson()
        val serverInfo = gson.fromJson(PartnerApplication.mPreference?.getString(PrefConstant.PREF_SERVER_INFO), LicenseServerRes::class.java)

        if (serverInfo == null) {
            return
        }

        // The URL comes from the saved domain, not PartnerApplication.baseUrl, and no
        // authorization header is set.
        url = serverInfo.domain.url + UrlConstant.UNIT_EMAIL_PATH
        requestTag = RequestTag.REQUEST_USER_AUTH
        bodyParams = buildParams(userId, password, serverInfo.device.deviceId)

        WebServiceHelper(this, UserSignedResponse::class.java).post(listener)

    }

    private fun buildParams(userId: String, password: String, deviceId: Int): Map<String, String> {
        val params = HashMap<String, String>()
        params[ParamConstant.DEVICE_ID] = deviceId.toString()
        // The email is trimmed and lowercased, so " AbC " becomes "abc". The password is sent
        // unchanged.
        params[ParamConstant.EMAIL_ID] = userId.trim().lowercase()
        params[ParamConstant.PASSWORD] = password
        return params
    }
}
