package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.models.order.OrdersResponse
import com.alnotro.yottopartner.models.order.SingleOrderResponse
import com.alnotro.yottopartner.webservice.WebServiceHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class OrderRepository: BaseRepository() {

    fun fetchOrders(
        regionId: Long?,
        page: Int,
        count: Int,
        fromDate: Date?,
        toDate: Date?,
        listener: (NetworkResData<OrdersResponse>) -> Unit
    ) {

        if (PartnerApplication.user == null) {
            return
        }

        // Both deliverable types go in the URL: the query map holds one value per key.
        url = PartnerApplication.baseUrl + "/api/v2/orders?deliverable_types%5B%5D=Customer&deliverable_types%5B%5D=Address"
        queryParam = buildParams(regionId, page, count, fromDate, toDate)
        header = authorizationHeader()
        requestTag = "request_order"

        WebServiceHelper(
            this@OrderRepository,
            OrdersResponse::class.java
        ).get(listener)
    }

    private fun buildParams(
        regionId: Long?,
        page: Int,
        count: Int,
        fromDate: Date?,
        toDate: Date?
    ): Map<String, String> {
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val params: HashMap<String, String> = HashMap<String, String>()
        params["email"] = PartnerApplication.user?.email.toString()
        params["device_id"] = PartnerApplication.deviceId.toString()
        params["page"] = page.toString()
        params["count"] = count.toString()
        params["pagination"] = "yes"
        params["resources"] = "unit_info,delivery_details,bill_details,order_items,delivery_boy"
        params["consumer_type"] = "Customer"
        if (regionId != null && regionId > 0) {
            params["region_id"] = "$regionId"
        }
        if (fromDate != null) {
            params["from_date"] = df.format(fromDate)
        }
        if (toDate != null) {
            params["to_date"] = df.format(toDate)
        }
        return params
    }

    fun fetchSingleOrder(
        id: Long?,
        listener: (NetworkResData<SingleOrderResponse>) -> Unit
    ) {

        if (PartnerApplication.user == null) {
            return
        }

        url = PartnerApplication.baseUrl + "/api/v2/orders/" + id
        queryParam = buildParams()
        header = authorizationHeader()
        requestTag = "request_order"

        WebServiceHelper(
            this@OrderRepository,
            SingleOrderResponse::class.java
        ).get(listener)
    }

    private fun buildParams(): Map<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["email"] = PartnerApplication.user?.email.toString()
        params["device_id"] = PartnerApplication.deviceId.toString()
        params["resources"] = "unit_info,bill_details,delivery_details,order_items,delivery_boy"
        return params
    }
}
