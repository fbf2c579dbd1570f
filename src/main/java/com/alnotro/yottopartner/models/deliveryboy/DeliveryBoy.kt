/*
 * Describes a delivery person as Gson parses it from JSON, where id and name are also accepted
 * under their delivery_boy_ prefixed keys, and lets it travel between Android components as a
 * Parcelable. The parcel writer and the parcel constructor must list fields in the same order: a
 * long, nine strings, then two ints. underLinePhone turns the phone number into underlined text
 * for display.
 */
package com.alnotro.yottopartner.models.deliveryboy

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan

import com.google.gson.annotations.SerializedName

data class DeliveryBoy(
        @SerializedName(value = "id", alternate = ["delivery_boy_id"]) var id: Long,
        @SerializedName(value = "name", alternate = ["delivery_boy_name"]) var name: String,
        @SerializedName("phone_no") var phoneNo: String?,
        @SerializedName("email") var email: String?,
        @SerializedName("latitude") var latitude: String?,
        @SerializedName("longitude") var longitude: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("delivery_boy_status") var deliveryBoyStatus: String?,
        @SerializedName("region_name") var regionName: String?,
        @SerializedName("delivery_boy_status_id") var deliveryBoyStatusId: Int?,
        @SerializedName("order_status") var orderStatus: Int?) : Parcelable {
        /**
         * The two nullable ints are read back as plain ints, so a null that was written as 0
         * returns as 0, not null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                  parcel.readInt()) {
        }
 
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(name)
                parcel.writeString(phoneNo)
                parcel.writeString(email)
                parcel.writeString(latitude)
                parcel.writeString(longitude)
                parcel.writeString(address)
                parcel.writeString(deliveryBoyStatus)
                parcel.writeString(regionName)
                // Null ids and statuses are stored as 0 because writeInt takes no null.
                parcel.writeInt(deliveryBoyStatusId ?: 0)
                parcel.writeInt(orderStatus ?: 0)
        }
 
        override fun describeContents(): Int {
                return 0
        }
        
        /**
         * Underlines the whole number, so a five-digit phone gets a span from 0 to 5, while a null
         * phone yields an empty string with no span.
         */
        fun underLinePhone(): SpannableString{
                val string = phoneNo?.let { SpannableString(it) } ?: run { SpannableString("") }
                phoneNo?.let { string.setSpan(UnderlineSpan(), 0, it.length,0) }
                return string
        }
        
        
        companion object CREATOR : Parcelable.Creator<DeliveryBoy> {
                override fun createFromParcel(parcel: Parcel): DeliveryBoy {
                        return DeliveryBoy(parcel)
                }
 
                /**
                 * Returns an array of the given size filled with nulls.
                 */
                override fun newArray(size: Int): Array<DeliveryBoy?> {
                        return arrayOfNulls(size)
                }
        }
}
