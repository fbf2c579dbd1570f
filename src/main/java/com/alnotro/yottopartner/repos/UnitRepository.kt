package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.unit.UnitDetails
import com.alnotro.yottopartner.models.unit.UnitResponse
import com.alnotro.yottopartner.models.unit.UnitsResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.util.HashMap
import org.json.JSONObject

class UnitRepository: BaseRepository() {

    fun fetchUnits(
        regionId: Long?,
        page: Int,
        count: Int,
        query: String?,
        listener: (NetworkResData<UnitsResponse>) -> Unit
    ) {

        if (PartnerApplication.user == null) {
            return
        }

        url = PartnerApplication.baseUrl + "/api/v2/units"
        queryParam = buildParams(regionId, page, count, query)
        header = authorizationHeader()
        requestTag = "request_unit"

        WebServiceHelper(
            this@UnitRepository,
            UnitsResponse::class.java
        )
            .get(listener)
    }

    private fun buildParams(regionId: Long?, page: Int, count: Int, query: String?): Map<String, String> {
        val params = HashMap<String, String>()
        params["email"] = PartnerApplication.user?.email.toString()
        params["device_id"] = PartnerApplication.deviceId.toString()
        params["page"] = page.toString()
        params["count"] = count.toString()
        params["pagination"] = "yes"
        params["unittype_id"] = "3"
        params["all_unit"] = "yes"
        if (query != null) {
            params["filter_text"] = query
        }
        if (regionId != null && regionId > 0) {
            params["region_id"] = "$regionId"
        }
        return params
    }

        fun updateOnlineOrder(
        unitDetails: UnitDetails,
        listener: (NetworkResData<UnitResponse>) -> Unit) {
        if (PartnerApplication.user == null) {
            return
        }

        url = PartnerApplication.baseUrl + "/api/v2/units/toggle_online_order"
        body = buildBody(unitDetails)
        val headers = authorizationHeader()
        headers["Content-Type"] = "application/json"
        header = headers
        requestTag = "request_unit"

        WebServiceHelper(this@UnitRepository, UnitResponse::class.java).put(listener)
    }

    private fun buildBody(unitDetails: UnitDetails): JSONObject {
        val params = JSONObject()
        val onlineOrder =
            unitDetails.unitOthersDetails?.options?.onlineActive() == true
        // Requests the opposite of the current state to toggle it
        params.put("online_order", if (onlineOrder) "No" else "Yes")
        params.put("unit_id", unitDetails.id.toString())
        params.put("email", PartnerApplication.user?.email.toString())
        params.put("device_id", PartnerApplication.deviceId.toString())
        return params
    }
}
