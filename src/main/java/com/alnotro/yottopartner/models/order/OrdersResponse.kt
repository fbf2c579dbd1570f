/*
 * Gson maps the order-list reply here, with status, messages and an OrderData page.
 */
package com.alnotro.yottopartner.models.order

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class OrdersResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("messages")
    var messages: Messages,
    @SerializedName("data")
    var data: OrderData
)
