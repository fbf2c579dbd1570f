/*
 * Carries a domain record that Gson fills from snake_case JSON keys, such as auth_key and
 * schema_name, into camelCase properties.
 */
package com.alnotro.yottopartner.models.licenseserver

import com.google.gson.annotations.SerializedName

data class Domain(
        @SerializedName("auth_key")
        var authKey: String,
        @SerializedName("schema_name")
        var schemaName: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("url")
        var url: String,
        @SerializedName("subdomain_type_id")
        var subdomainTypeId: Int
)
