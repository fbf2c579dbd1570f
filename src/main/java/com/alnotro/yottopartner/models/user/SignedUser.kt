/*
 * Holds the signed-in user's profile, unit, auth token, billing serials and region coordinates as
 * a Gson-mapped data class. Each SerializedName maps a snake_case JSON key onto its camelCase
 * property. Only regionId, firstname and lastname are nullable.
 */
package com.alnotro.yottopartner.models.user

import com.google.gson.annotations.SerializedName

data class SignedUser(
        @SerializedName("id")
        var id: Long,
        @SerializedName("email")
        var email: String,
        @SerializedName("unit_id")
        var unitId: String,
        @SerializedName("key_phrase")
        var keyPhrase: String,
        @SerializedName("auth_token")
        var authToken: String,
        @SerializedName("custom_sync")
        var customSync: String,
        @SerializedName("region_id")
        var regionId: String?,
        @SerializedName("unit_name")
        var unitName: String,
        @SerializedName("vpa")
        var vpa: String,
        @SerializedName("firstname")
        var firstname: String?,
        @SerializedName("lastname")
        var lastname: String?,
        @SerializedName("contact_no")
        var contactNo: String,
        @SerializedName("user_role")
        var userRole: String,
        @SerializedName("delivery_url")
        var deliveryUrl: String,
        @SerializedName("last_bill_serial")
        var lastBillSerial: Long,
        @SerializedName("last_proforma_serial")
        var lastProformaSerial: Long,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("push_server_ip")
        var pushServerIp: String,
        @SerializedName("region_lat")
        var regionLat: Double,
        @SerializedName("region_long")
        var regionLong: Double
) {
    /**
     * Builds a display name from the optional name fields.
     */
    fun name(): String {
        // The first name decides the result. With firstname "Asha" and lastname null it returns
        // "Asha " with a trailing space. With firstname null or empty it returns "" even when
        // lastname is set.
        return if (!firstname.isNullOrEmpty()) {
            "$firstname ${lastname?:""}"
        } else {
            ""
        }
    }
}
