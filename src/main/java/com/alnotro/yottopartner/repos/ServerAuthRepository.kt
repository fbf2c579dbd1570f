/*
 * Registers a device with a license server by POSTing the license key and device id as body
 * parameters to a URL the caller supplies. If any argument is null it returns without sending a
 * request or calling the listener. Otherwise it sets the inherited fields, and WebServiceHelper
 * parses the reply as LicenseServerRes.
 */
package com.alnotro.yottopartner.repos

import android.util.Log
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.licenseserver.LicenseServerRes
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.util.HashMap

class ServerAuthRepository: BaseRepository() {

    fun doRegister(
        url: String?,
        key: String?,
        deviceId: String?,
        listener: (res: NetworkResData<LicenseServerRes>) -> Unit
    ) {

        if (url == null || key == null || deviceId == null) {
            return
        }

        bodyParams = buildParams(key, deviceId)
        // this.url is needed because the parameter named url shadows the inherited field.
        this.url = url
        requestTag = "request_serve_auth"


        WebServiceHelper(this, LicenseServerRes::class.java).post(listener)
    }

    private fun buildParams(key: String, deviceId: String) : Map<String, String> {
        val params = HashMap<String, String>()
        params["device_id"] = deviceId
        params["operation_id"] = "0"
        params["secret_key"] = "YOUR_SECRET_KEY"
        params["license_key"] = key

        Log.i("TAG", "getParams: ${params.keys}")
        return params
       }
}
