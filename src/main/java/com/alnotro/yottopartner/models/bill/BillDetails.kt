/*
 * Holds one order's bill as read from JSON through the Gson keys and passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must keep the same field
 * order and types, or the values come back shifted into the wrong fields.
 */
package com.alnotro.yottopartner.models.bill

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.google.gson.annotations.SerializedName

data class BillDetails(
    @SerializedName("order_id") var orderId: Long,
    @SerializedName("biller_type") var billerType: String?,
    @SerializedName("settlement_amount") var settlementAmount: Double,
    @SerializedName("eqe_amount") var eqeAmount: Double,
    @SerializedName("g_total") var gTotal: Double
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * The grand total struck through, e.g. "Rs. 200.0"; shown beside the settlement amount when an
     * eqe amount brings it down.
     */
    fun spanGTotal(): SpannableString {
        // The amount is formatted by Double.toString, so a total of 10000000.0 reads "Rs. 1.0E7".
        val total = SpannableString("Rs. $gTotal")
        // The span covers every character, the prefix included.
        total.setSpan(StrikethroughSpan(), 0, total.length, 0)
        return total
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // billerType may be null; writeString and readString carry null across.
        parcel.writeLong(orderId)
        parcel.writeString(billerType)
        parcel.writeDouble(settlementAmount)
        parcel.writeDouble(eqeAmount)
        parcel.writeDouble(gTotal)
    }

    override fun describeContents(): Int {
        // 0 because the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillDetails> {
        override fun createFromParcel(parcel: Parcel): BillDetails {
            return BillDetails(parcel)
        }

        override fun newArray(size: Int): Array<BillDetails?> {
            return arrayOfNulls(size)
        }
    }
}
