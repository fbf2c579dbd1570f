/*
 * Wraps a reply that Gson parses into an optional error text plus nested Domain and AuthDevice
 * records.
 */
package com.alnotro.yottopartner.models.licenseserver

import com.google.gson.annotations.SerializedName

data class LicenseServerRes( @SerializedName(value = "error")
                             var error: String?,
                             @SerializedName(value = "domain")
                             var domain: Domain,
                             @SerializedName(value = "device")
                             var device: AuthDevice)
