/*
 * Carries a notification payload that Gson parses from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same five
 * fields in the same order.
 */
package com.alnotro.yottopartner.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.models.bill.BillDetails
import com.alnotro.yottopartner.models.order.OrderDetails

data class NotificationData(
    @SerializedName("notification_type")
    var notificationType: String,

    @SerializedName("msg")
    var msg: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("bill")
    var billDetails: BillDetails?,

    @SerializedName("order")
    var order: OrderDetails?

): Parcelable {
    /**
     * Reads fields in the order they were written; toString() turns a missing string into the text
     * "null" instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readParcelable(BillDetails::class.java.classLoader),
        parcel.readParcelable(OrderDetails::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationType)
        parcel.writeString(msg)
        parcel.writeString(title)
        // A null bill or order is written as a null marker, so readParcelable gives back null for
        // it.
        parcel.writeParcelable(billDetails, flags)
        parcel.writeParcelable(order, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcel framework can find it to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
