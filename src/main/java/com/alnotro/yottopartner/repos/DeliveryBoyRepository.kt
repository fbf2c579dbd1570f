/*
 * Calls the delivery service to list the available delivery staff for a unit, assign one of them
 * to an order, and page through all staff. Each public method sets the shared url, queryParam,
 * body and header fields inherited from BaseRepository, then hands this instance to
 * WebServiceHelper and passes the result to the caller's callback. Those fields persist on the
 * instance, so fetchAllDeliveryBoys replaces the delivery URL set in init, and values set by one
 * call remain for the next call.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.deliveryboy.AssignedDeliveryBoy
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoysResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper

import org.json.JSONObject

class DeliveryBoyRepository : BaseRepository(){
    init {
        requestTag = RequestTag.REQUEST_DELIVERY_BOYS
        url = "${if(PartnerApplication.user?.deliveryUrl?.startsWith("http", true) == true) PartnerApplication.user?.deliveryUrl else "https://${PartnerApplication.user?.deliveryUrl}"}${UrlConstant.AVAILABLE_DELIVERY_BOY_URL}"
    }

    fun fetchDeliveryActiveBoys(unitId: Long, response: (NetworkResData<DeliveryBoysResponse>)->Unit){
        queryParam = buildQueryParams(unitId)

        WebServiceHelper(this, DeliveryBoysResponse::class.java).get {
            response.invoke(it)
        }
    }

    private fun buildQueryParams(unitId: Long): Map<String, String> = mutableMapOf<String, String>().apply {
        this[ParamConstant.UNIT_ID] = unitId.toString()
    }

    fun assignOrder(orderId: Long?, dBoyId: Long, response: (NetworkResData<AssignedDeliveryBoy>)->Unit){
        // A null order id sends no request and never invokes the callback.
        orderId ?: return
        // The order id, staff id, email and token are sent both as query parameters and in the
        // JSON body.
        queryParam = buildQueryParams(orderId, dBoyId)
        body = buildBody(orderId, dBoyId)
        WebServiceHelper(this, AssignedDeliveryBoy::class.java).post {
            response.invoke(it)
        }
    }

    private fun buildBody(orderId: Long, dBoyId: Long) = JSONObject().apply {
        put(ParamConstant.ORDER_ID, orderId.toString())
        put(ParamConstant.DELIVERY_BOY_ID, dBoyId.toString())
        put(ParamConstant.EMAIL, PartnerApplication.user?.email.toString())
        put(ParamConstant.AUTH_TOKEN, PartnerApplication.user?.authToken.toString())
    }

    private fun buildQueryParams(orderId: Long, dBoyId: Long): Map<String, String> = mutableMapOf<String, String>().apply {
        this[ParamConstant.ORDER_ID] = orderId.toString()
        this[ParamConstant.DELIVERY_BOY_ID] = dBoyId.toString()
        this[ParamConstant.EMAIL] = PartnerApplication.user?.email.toString()
        this[ParamConstant.AUTH_TOKEN] = PartnerApplication.user?.authToken.toString()
    }

    fun fetchAllDeliveryBoys(regionId: Long?, page: Int, count: Int, query: String?, listener: (NetworkResData<DeliveryBoysResponse>) -> Unit){
        // Without a signed-in user, nothing is sent and the listener is not called.
        PartnerApplication.user ?: return
        url = "${PartnerApplication.baseUrl}${UrlConstant.DELIVERY_BOY_URL}"
        queryParam = buildParams(regionId, page, count, query)
        header = authorizationHeader()
        WebServiceHelper(this, DeliveryBoysResponse::class.java).get(listener)
    }

    private fun buildParams(regionId: Long?, page: Int, count: Int, query: String?): MutableMap<String, String> = hashMapOf<String, String>().apply {
        put(ParamConstant.EMAIL, PartnerApplication.user?.email.toString())
        put(ParamConstant.DEVICE_ID, PartnerApplication.deviceId.toString())
        put(ParamConstant.PAGE, page.toString())
        put(ParamConstant.PER, count.toString())
        put(ParamConstant.DB_TYPE, "partner")
        put(ParamConstant.PAGINATION, "yes")
        // Null filter text leaves the key out, but an empty string is still sent.
        query?.let { put(ParamConstant.FILTER_TEXT, it) }

        // A region id that is zero, negative or null leaves out the region key; for example,
        // regionId 0 sends no region filter.
        regionId?.let {
            if(it > 0)
                put(ParamConstant.REGION_ID, it.toString())
        }
    }
}
