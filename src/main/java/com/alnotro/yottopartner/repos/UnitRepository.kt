/*
 * Lists the partner's units and toggles a unit's online-order setting. The list call is a paged
 * GET that sends query parameters and the authorization header. The toggle is a PUT whose JSON
 * body is built from the unit's current state, and it adds a JSON content type to the same header
 * map. Both methods return without calling the listener when no user is signed in. Both set the
 * inherited request fields before creating WebServiceHelper with this repository.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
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

        url = PartnerApplication.baseUrl + UrlConstant.UNIT_URL
        queryParam = buildParams(regionId, page, count, query)
        header = authorizationHeader()
        requestTag = RequestTag.REQUEST_UNIT

        WebServiceHelper(
            this@UnitRepository,
            UnitsResponse::class.java
        )
            .get(listener)
    }

    private fun buildParams(regionId: Long?, page: Int, count: Int, query: String?): Map<String, String> {
        val params = HashMap<String, String>()
        params[ParamConstant.EMAIL] = PartnerApplication.user?.email.toString()
        params[ParamConstant.DEVICE_ID] = PartnerApplication.deviceId.toString()
        params[ParamConstant.PAGE] = page.toString()
        params[ParamConstant.COUNT] = count.toString()
        params[ParamConstant.PAGINATION] = "yes"
        // The unit type id is fixed here rather than taken from the caller.
        params[ParamConstant.UNIT_TYPE_ID] = "3"
        params[ParamConstant.ALL_UNIT] = "yes"
        // A null query leaves out the filter, but an empty string is still sent as an empty filter
        // value.
        if (query != null) {
            params[ParamConstant.FILTER_TEXT] = query
        }
        if (regionId != null && regionId > 0) {
            params[ParamConstant.REGION_ID] = "$regionId"
        }
        return params
    }

        fun updateOnlineOrder(
        unitDetails: UnitDetails,
        listener: (NetworkResData<UnitResponse>) -> Unit) {
        if (PartnerApplication.user == null) {
            return
        }

        url = PartnerApplication.baseUrl + UrlConstant.UNIT_TOGGLE_ONLINE_URL
        body = buildBody(unitDetails)
        // The map returned by authorizationHeader is changed in place. The content type is added
        // only for this request, which has a JSON body.
        val headers = authorizationHeader()
        headers[ParamConstant.CONTENT_TYPE] = AppConstant.APPLICATION_JSON
        header = headers
        requestTag = RequestTag.REQUEST_UNIT

        WebServiceHelper(this@UnitRepository, UnitResponse::class.java).put(listener)
    }

    private fun buildBody(unitDetails: UnitDetails): JSONObject {
        val params = JSONObject()
        // A missing unitOthersDetails or options counts as not online, so in that case the request
        // asks for Yes.
        val onlineOrder =
            unitDetails.unitOthersDetails?.options?.onlineActive() == true
        // Requests the opposite of the current state to toggle it
        params.put(ParamConstant.ONLINE_ORDER, if (onlineOrder) "No" else "Yes")
        params.put(ParamConstant.UNIT_ID, unitDetails.id.toString())
        params.put(ParamConstant.EMAIL, PartnerApplication.user?.email.toString())
        params.put(ParamConstant.DEVICE_ID, PartnerApplication.deviceId.toString())
        return params
    }
}
