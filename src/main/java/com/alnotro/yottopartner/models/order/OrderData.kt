/*
 * Gson fills this holder with a response's order count and its mutable OrderDetails list.
 */
package com.alnotro.yottopartner.models.order

import com.google.gson.annotations.SerializedName

class OrderData(
    @SerializedName("count")
    var count: Int,
    @SerializedName("orders")
    var orders: MutableList<OrderDetails>
)
