/*
 * Gson maps JSON "id" to deviceId and "device_id" to macId.
 */
package com.alnotro.yottopartner.models.licenseserver

import com.google.gson.annotations.SerializedName

data class AuthDevice(
        @SerializedName("id")
        var deviceId: Int,
        @SerializedName("device_id")
        var macId: String
)
