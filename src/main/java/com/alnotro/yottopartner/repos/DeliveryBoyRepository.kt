package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.deliveryboy.AssignedDeliveryBoy
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoysResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper

import org.json.JSONObject

class DeliveryBoyRepository : BaseRepository(){
    init {
        requestTag = "request_delivery_boys"
        url = "${if(PartnerApplication.user?.deliveryUrl?.startsWith("http", true) == true) PartnerApplication.user?.deliveryUrl else "https://${PartnerApplication.user?.deliveryUrl}"}/reallocate_delivery_boy"
    }

    fun fetchDeliveryActiveBoys(unitId: Long, response: (NetworkResData<DeliveryBoysResponse>)->Unit){
        queryParam = buildQueryParams(unitId)

        WebServiceHelper(this, DeliveryBoysResponse::class.java).get {
            response.invoke(it)
        }
    }

    private fun buildQueryParams(unitId: Long): Map<String, String> = mutableMapOf<String, String>().apply {
        this["unit_id"] = unitId.toString()
    }

    fun assignOrder(orderId: Long?, dBoyId: Long, response: (NetworkResData<AssignedDeliveryBoy>)->Unit){
        // A null order id returns without invoking the response callback.
        orderId ?: return
        queryParam = buildQueryParams(orderId, dBoyId)
        // The same four values go both in the query and in the JSON body.
        body = buildBody(orderId, dBoyId)
        WebServiceHelper(this, AssignedDeliveryBoy::class.java).post {
            response.invoke(it)
        }
    }

    private fun buildBody(orderId: Long, dBoyId: Long) = JSONObject().apply {
        put("order_id", orderId.toString())
        put("delivery_boy_id", dBoyId.toString())
        put("email", PartnerApplication.user?.email.toString())
        put("auth_token", PartnerApplication.user?.authToken.toString())
    }

    /**
     * The first argument is sent as order_id.
     */
    private fun buildQueryParams(unitId: Long, dBoyId: Long): Map<String, String> = mutableMapOf<String, String>().apply {
        this["order_id"] = unitId.toString()
        this["delivery_boy_id"] = dBoyId.toString()
        this["email"] = PartnerApplication.user?.email.toString()
        this["auth_token"] = PartnerApplication.user?.authToken.toString()
    }

    fun fetchAllDeliveryBoys(regionId: Long?, page: Int, count: Int, query: String?, listener: (NetworkResData<DeliveryBoysResponse>) -> Unit){
        // No logged-in user means no request and no listener call.
        PartnerApplication.user ?: return
        // Overwrites the URL set in init, and later calls on this instance keep using it.
        url = "${PartnerApplication.baseUrl}/api/v2/delivery_boys"
        queryParam = buildParams(regionId, page, count, query)
        header = authorizationHeader()
        WebServiceHelper(this, DeliveryBoysResponse::class.java).get(listener)
    }

    /**
     * "per" is the page size. For example, page 2 with count 20 asks for items 21 to 40.
     */
    private fun buildParams(regionId: Long?, page: Int, count: Int, query: String?): MutableMap<String, String> = hashMapOf<String, String>().apply {
        put("email", PartnerApplication.user?.email.toString())
        put("device_id", PartnerApplication.deviceId.toString())
        put("page", page.toString())
        put("per", count.toString())
        put("db_type", "partner")
        put("pagination", "yes")
        query?.let { put("filter_text", it) }

        regionId?.let {
            // A null or non-positive region id leaves region_id out, so the request is not
            // filtered by region.
            if(it > 0)
                put("region_id", it.toString())
        }
    }
}
