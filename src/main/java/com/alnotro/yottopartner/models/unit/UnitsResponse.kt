/*
 * Gson shape of a reply holding status, messages and a UnitData under "data", which may be null.
 */
package com.alnotro.yottopartner.models.unit

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class UnitsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("messages") val messages: Messages,
    @SerializedName("data") val data: UnitData?
)
