package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.region.RegionResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.util.LinkedHashMap

class RegionRepository: BaseRepository() {

    fun fetchRegions(
        listener: (NetworkResData<RegionResponse>) -> Unit
    ) {

        url = PartnerApplication.baseUrl + "/api/v2/regions"
        queryParam = buildParams()
        requestTag = "request_regions"

        WebServiceHelper(
            this@RegionRepository,
            RegionResponse::class.java
        )
            .get(listener)
    }

    private fun buildParams(): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["email"] = PartnerApplication.user?.email.toString()
        params["device_id"] = PartnerApplication.deviceId.toString()
        return params
    }

}
