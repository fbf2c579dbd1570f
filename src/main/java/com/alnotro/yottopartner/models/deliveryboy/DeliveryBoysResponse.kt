/*
 * Gson model of the delivery-boy list reply: a status string, an optional message text or Messages
 * object, and an optional DeliveryData payload.
 */
package com.alnotro.yottopartner.models.deliveryboy

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class DeliveryBoysResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("messages")
    var messages: Messages?,
    @SerializedName("data")
    var data: DeliveryData?
)
