/*
 * Gson model of the list payload: a nullable DeliveryBoy list read from "delivery_boy_record" or
 * the alternate key "delivery_boys", plus a count.
 */
package com.alnotro.yottopartner.models.deliveryboy

import com.google.gson.annotations.SerializedName

data class DeliveryData(
    @SerializedName("delivery_boy_record", alternate = ["delivery_boys"])
    var data: MutableList<DeliveryBoy>?,
    @SerializedName("count")
    var count: Int
)
