/*
 * Wraps a user response: status, messages, and a SignedUser that Gson reads from the JSON key
 * "data".
 */
package com.alnotro.yottopartner.models.user

import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.Messages

data class UserSignedResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("messages")
        var messages: Messages,
        @SerializedName("data")
        var data: SignedUser
)
