/*
 * Gson-mapped region entry with an id and an optional name and latitude/longitude pair.
 */
package com.alnotro.yottopartner.models.region

import com.google.gson.annotations.SerializedName

data class RegionDetails(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null
)
