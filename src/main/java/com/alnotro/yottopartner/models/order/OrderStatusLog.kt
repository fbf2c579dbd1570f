/*
 * Holds one entry of an order's status history, filled by Gson and passed between components as a
 * Parcelable. Only the eight JSON-backed fields cross a parcel. date and isLastItem are local
 * extras that the receiving side gets back at their defaults. modifiedStatus turns the numeric
 * status and server name into the label shown to the user.
 */
package com.alnotro.yottopartner.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderStatusLog(
    @SerializedName("id")
    var id: Long,
    @SerializedName("order_id")
    var orderId: Long,
    @SerializedName("order_status_id")
    var orderStatusId: Int,
    @SerializedName("order_status_name")
    var orderStatusName: String?,
    @SerializedName("unit_id")
    var unitId: Long,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("db_name")
    var dbName: String?,
    @SerializedName("db_phone")
    var dbPhone: String?,
    var date: Date? = null,
    var isLastItem: Boolean = false
) : Parcelable {
    /**
     * The reads follow writeToParcel's order: long, long, int, string, long, string, string,
     * string. A null createdAt comes back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeInt(orderStatusId)
        parcel.writeString(orderStatusName)
        parcel.writeLong(unitId)
        parcel.writeString(createdAt)
        parcel.writeString(dbName)
        parcel.writeString(dbPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatusLog> {
        override fun createFromParcel(parcel: Parcel): OrderStatusLog {
            return OrderStatusLog(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatusLog?> {
            return arrayOfNulls(size)
        }
    }

    /** Display label for the status id, falling back to the server-supplied status name. */
    fun modifiedStatus(): String {
        // For example, id 1 with name "new" gives "Placed", id 1 with "Pending" gives "Pending",
        // and id 1 with a null name gives "". A null-safe equals returns false for a null name, so
        // the elvis operator yields "".
        return when(orderStatusId){
            1 -> { if (orderStatusName.equals("New", true)) "Placed" else orderStatusName ?: "" }

            2 -> { if (orderStatusName.equals("Approved", true)) "Approved" else orderStatusName ?: "" }

            // A Preparing status is shown with the same "Approved" label as status 2.
            3 -> { if (orderStatusName.equals("Preparing", true)) "Approved" else orderStatusName ?: "" }

            // Ids 4 and 5 ignore the server name, and any other id, including 0, falls back to
            // "Placed".
            4 -> {"Ready for pick"}

            5 -> {"Picked"}

            else -> "Placed"
        }


    }
}
