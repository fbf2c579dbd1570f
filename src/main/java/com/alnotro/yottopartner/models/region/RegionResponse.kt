/*
 * Gson-mapped response envelope: a status string plus nullable messages and a nullable region
 * payload.
 */
package com.alnotro.yottopartner.models.region

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class RegionResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("messages")
    var messages: Messages?,
    @SerializedName("data")
    var data: RegionData?
)
