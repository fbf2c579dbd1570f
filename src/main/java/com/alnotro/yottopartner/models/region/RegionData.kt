/*
 * Gson-mapped payload with a reported region count and the list of regions.
 */
package com.alnotro.yottopartner.models.region

import com.google.gson.annotations.SerializedName

data class RegionData(
    @SerializedName("data_count")
    var dataCount: Long,
    @SerializedName("regions")
    var regions: List<RegionDetails>
)
