/*
 * Gson model mapping the simple_message and internal_message JSON keys to two strings.
 */
package com.alnotro.yottopartner.models

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("simple_message")
    var simpleMessage: String,

    @SerializedName("internal_message")
    var internalMessage: String

)
