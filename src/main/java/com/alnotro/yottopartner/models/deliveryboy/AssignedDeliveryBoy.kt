/*
 * Holds the status and message fields Gson reads from a response.
 */
package com.alnotro.yottopartner.models.deliveryboy

import com.google.gson.annotations.SerializedName

data class AssignedDeliveryBoy(
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String
)
