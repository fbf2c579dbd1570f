/*
 * Gson-mapped payload with a count and a mutable list of units.
 */
package com.alnotro.yottopartner.models.unit

import com.google.gson.annotations.SerializedName

data class UnitData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("units")
    val units: MutableList<UnitDetails>
)
