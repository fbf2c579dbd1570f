/*
 * Gson model of the device-registration reply; unlike the delivery reply, the Messages and
 * RegisteredDeviceDetails fields are declared non-null.
 */
package com.alnotro.yottopartner.models.deviceregistration

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class DeviceRegisterResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("messages")
    var messages: Messages,
    @SerializedName("data")
    var data: RegisteredDeviceDetails
)
