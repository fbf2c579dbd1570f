/*
 * Holds a unit's opening, closing and delivery times plus its online-order flag as Gson-mapped
 * strings, and passes them between Android components through a Parcel. The Parcel constructor
 * reads the six strings in the same order that writeToParcel writes them, so the two must change
 * together.
 */
package com.alnotro.yottopartner.models.unit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitOptions(
    @SerializedName("open_from") var openFrom: String?,
    @SerializedName("open_to") var openTo: String?,
    @SerializedName("day_closing_time") var dayClosingTime: String?,
    @SerializedName("on_line_order") var onlineOrder: String? = "No",
    @SerializedName("delivery_start_time") var deliveryStartTime: String?,
    @SerializedName("delivery_close_time") var deliveryCloseTime: String?,
) : Parcelable {
    /**
     * Reads are positional, so reordering writes in writeToParcel would put values into the wrong
     * fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Case-insensitive, so "yes" and "YES" both count, while null or "No" gives false.
     */
    fun onlineActive() = onlineOrder.equals("Yes", ignoreCase = true)

    fun openingTime() = openFrom

    // Closing time with " +dayClosingTime" appended unless that value is empty or "0"
    fun closingTime() = openTo?.let {
        "$it${
            if (dayClosingTime.isNullOrEmpty() || dayClosingTime == "0")
                ""
            else
                " +$dayClosingTime"
        }"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openFrom)
        parcel.writeString(openTo)
        parcel.writeString(dayClosingTime)
        parcel.writeString(onlineOrder)
        parcel.writeString(deliveryStartTime)
        parcel.writeString(deliveryCloseTime)
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    /**
     * The Android framework calls this creator to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<UnitOptions> {
        override fun createFromParcel(parcel: Parcel): UnitOptions {
            return UnitOptions(parcel)
        }

        override fun newArray(size: Int): Array<UnitOptions?> {
            return arrayOfNulls(size)
        }
    }
}
