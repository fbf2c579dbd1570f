/*
 * Gson model of one registered device: a numeric Long id, the device registration id, and a
 * notifiable type and id pair, both read as strings.
 */
package com.alnotro.yottopartner.models.deviceregistration

import com.google.gson.annotations.SerializedName

data class RegisteredDeviceDetails(
    @SerializedName("id")
    var id: Long,
    @SerializedName("device_registration_id")
    var deviceRegistrationId: String,
    @SerializedName("notifiable_type")
    var notifiableType: String,
    @SerializedName("notifiable_id")
    var notifiableId: String
)
