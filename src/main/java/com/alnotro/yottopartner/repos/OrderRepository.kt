/*
 * Builds and sends authenticated GET requests for the partner's orders: either a paged list that
 * can be filtered by region and date, or one order by id. Each public method returns early without
 * calling the listener when no user is signed in. Otherwise it sets the inherited url, query
 * parameters, header and request tag, then hands this repository to WebServiceHelper along with
 * the response class to parse. The list request and the single-order request each use their own
 * buildParams overload, so they carry different parameter sets.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.constants.UrlConstant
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

    /**
     * Example: regionId 0, page 2, count 20, a null fromDate and a set toDate send page, count and
     * the to-date parameter only. The region filter is left out because 0 fails the positive
     * check.
     */
    fun fetchOrders(
        regionId: Long?,
        page: Int,
        count: Int,
        fromDate: Date?,
        toDate: Date?,
        listener: (NetworkResData<OrdersResponse>) -> Unit
    ) {

        // Returning here means the listener is never called, so a caller gets no result at all
        // while signed out.
        if (PartnerApplication.user == null) {
            return
        }

        // Both deliverable types go in the URL: the query map holds one value per key.
        url = PartnerApplication.baseUrl + UrlConstant.ORDER_URL + "?deliverable_types%5B%5D=Customer&deliverable_types%5B%5D=Address"
        queryParam = buildParams(regionId, page, count, fromDate, toDate)
        header = authorizationHeader()
        requestTag = RequestTag.REQUEST_ORDER

        // The fields above are set first because the helper is given the repository itself, not
        // the values.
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
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. Dates
        // go out as the day only, in the default time zone, so any time of day is dropped.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val params: HashMap<String, String> = HashMap<String, String>()
        // If the email is null, Kotlin's toString on a nullable value sends the text null.
        params[ParamConstant.EMAIL] = PartnerApplication.user?.email.toString()
        params[ParamConstant.DEVICE_ID] = PartnerApplication.deviceId.toString()
        params[ParamConstant.PAGE] = page.toString()
        params[ParamConstant.COUNT] = count.toString()
        params[ParamConstant.PAGINATION] = "yes"
        params[ParamConstant.RESOURCES] = "unit_info,delivery_details,bill_details,order_items,delivery_boy"
        params[ParamConstant.CONSUMER_TYPE] = "Customer"
        // A zero or negative id means no region filter, so the parameter is left out.
        if (regionId != null && regionId > 0) {
            params[ParamConstant.REGION_ID] = "$regionId"
        }
        if (fromDate != null) {
            params[ParamConstant.FROM_DATE] = df.format(fromDate)
        }
        if (toDate != null) {
            params[ParamConstant.TO_DATE] = df.format(toDate)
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

        // The id becomes a path segment, and this request sends no paging or date filters.
        url = PartnerApplication.baseUrl + UrlConstant.ORDER_URL + "/" + id
        queryParam = buildParams()
        header = authorizationHeader()
        requestTag = RequestTag.REQUEST_ORDER

        WebServiceHelper(
            this@OrderRepository,
            SingleOrderResponse::class.java
        ).get(listener)
    }

    /**
     * Sends the same identity parameters and expanded resources as the list request, but no
     * paging.
     */
    private fun buildParams(): Map<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params[ParamConstant.EMAIL] = PartnerApplication.user?.email.toString()
        params[ParamConstant.DEVICE_ID] = PartnerApplication.deviceId.toString()
        params[ParamConstant.RESOURCES] = "unit_info,bill_details,delivery_details,order_items,delivery_boy"
        return params
    }
}
