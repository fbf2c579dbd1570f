/*
 * Carries one deliverable's receiver and address details, filled by Gson from the JSON keys named
 * in the annotations and passed between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must keep the same field order, two longs then six strings, because a parcel
 * is read back strictly in sequence.
 */
package com.alnotro.yottopartner.models.deliverable

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliverableDetails(
    @SerializedName("id") var id: Long,
    @SerializedName("customer_id") var customerId: Long,
    @SerializedName("receiver_first_name") var receiverFirstName: String,
    @SerializedName("receiver_last_name") var receiverLastName: String,
    @SerializedName("receiver_name") var receiverName: String,
    @SerializedName("delivery_address") var deliveryAddress: String,
    @SerializedName("contact_no") var contactNo: String,
    @SerializedName("mobile_no") var mobileNo: String
): Parcelable {
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(customerId)
        parcel.writeString(receiverFirstName)
        parcel.writeString(receiverLastName)
        parcel.writeString(receiverName)
        parcel.writeString(deliveryAddress)
        parcel.writeString(contactNo)
        parcel.writeString(mobileNo)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to turn a parcel back into an object.
     */
    companion object CREATOR : Parcelable.Creator<DeliverableDetails> {
        override fun createFromParcel(parcel: Parcel): DeliverableDetails {
            return DeliverableDetails(parcel)
        }

        override fun newArray(size: Int): Array<DeliverableDetails?> {
            return arrayOfNulls(size)
        }
    }

}
