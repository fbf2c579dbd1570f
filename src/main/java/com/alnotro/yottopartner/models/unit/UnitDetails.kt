/*
 * Gson-mapped unit record that can also travel through an Android Parcel. The parcel constructor
 * reads fields in the same order that writeToParcel writes them, so adding or moving a field means
 * editing both together. CREATOR rebuilds instances on the receiving side. underLinePhone turns
 * the phone number into underlined text for display.
 */
package com.alnotro.yottopartner.models.unit

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan

import com.google.gson.annotations.SerializedName

data class UnitDetails(
    @SerializedName("id")
    var id: Long,
    @SerializedName("unit_name")
    var unitName: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("unit_image")
    var unitImage: String,
    @SerializedName("region_id")
    var regionId: Long?,
    @SerializedName("region_name")
    var regionName: String?,
    @SerializedName("other_details")
    var unitOthersDetails: UnitOthersDetails?
) : Parcelable {

    /**
     * The nested value is read with UnitOthersDetails' class loader so it can be found. If it
     * reads as null or as another type, the safe cast yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable<Parcelable>(UnitOthersDetails::class.java.classLoader) as? UnitOthersDetails
    ) {
    }

    /**
     * Underlines the whole phone number, from index 0 to its length. With no phone, it returns an
     * empty, unstyled string instead of null.
     */
    fun underLinePhone(): SpannableString {

        return if (phone != null) {
            val phoneLine = SpannableString(phone)
            phoneLine.setSpan(UnderlineSpan(), 0, phone!!.length, 0)
            phoneLine
        }else{
            SpannableString("")
        }
    }

    /**
     * A Parcel stores no field names. If this order drifts from the parcel constructor, every
     * later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(unitName)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(phone)
        parcel.writeString(unitImage)
        // A null region id is stored as -1, so the reading side gets -1 back rather than null.
        parcel.writeLong(regionId ?: -1)
        parcel.writeString(regionName)
        parcel.writeParcelable(unitOthersDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because that is the static field Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UnitDetails> {
        override fun createFromParcel(parcel: Parcel): UnitDetails {
            return UnitDetails(parcel)
        }

        override fun newArray(size: Int): Array<UnitDetails?> {
            return arrayOfNulls(size)
        }
    }
}
