/*
 * Gson maps a single-order reply here, using the same envelope but with one OrderDetails as data.
 */
package com.alnotro.yottopartner.models.order

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class SingleOrderResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("messages")
    var messages: Messages,
    @SerializedName("data")
    var data: OrderDetails
)
