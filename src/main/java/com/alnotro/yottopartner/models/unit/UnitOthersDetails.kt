/*
 * Wraps an optional UnitOptions under the JSON key "options" and parcels it as a nested
 * Parcelable.
 */
package com.alnotro.yottopartner.models.unit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitOthersDetails(
    @SerializedName("options") var options: UnitOptions?
) : Parcelable {
    /**
     * UnitOptions' class loader lets the nested object be recreated, and the safe cast yields null
     * when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(UnitOptions::class.java.classLoader) as? UnitOptions
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name with the contents, and readParcelable needs that
        // name to rebuild the object.
        parcel.writeParcelable(options, flags)
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<UnitOthersDetails> {
        override fun createFromParcel(parcel: Parcel): UnitOthersDetails {
            return UnitOthersDetails(parcel)
        }

        override fun newArray(size: Int): Array<UnitOthersDetails?> {
            return arrayOfNulls(size)
        }
    }
}
