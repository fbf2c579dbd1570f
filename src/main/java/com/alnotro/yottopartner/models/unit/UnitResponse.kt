/*
 * Gson shape of a reply holding status, messages and the UnitDetails read from "data".
 */
package com.alnotro.yottopartner.models.unit

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class UnitResponse(
    @SerializedName("status") val status:String,
    @SerializedName("messages") val messages: Messages,
    @SerializedName("data") val unit: UnitDetails

)
