/*
 * Fetches the region list with a GET request whose only query parameters are the email and device
 * id. It does not check for a signed-in user and sets no authorization header, so the request is
 * sent even while signed out, with the email then sent as the text null.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.region.RegionResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.util.LinkedHashMap

class RegionRepository: BaseRepository() {

    fun fetchRegions(
        listener: (NetworkResData<RegionResponse>) -> Unit
    ) {

        url = PartnerApplication.baseUrl + UrlConstant.REGION_URL
        queryParam = buildParams()
        requestTag = RequestTag.REQUEST_REGION

        WebServiceHelper(
            this@RegionRepository,
            RegionResponse::class.java
        )
            .get(listener)
    }

    private fun buildParams(): Map<String, String> {
        // LinkedHashMap keeps the parameters in the order they were inserted.
        val params: MutableMap<String, String> = LinkedHashMap()
        params[ParamConstant.EMAIL] = PartnerApplication.user?.email.toString()
        params[ParamConstant.DEVICE_ID] = PartnerApplication.deviceId.toString()
        return params
    }

}
