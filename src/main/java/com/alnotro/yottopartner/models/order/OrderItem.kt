/*
 * Holds one product line of an order, which Gson fills from JSON and Android passes between
 * components as a Parcelable. The parcel constructor reads the fields in the exact order that
 * writeToParcel writes them. Both must change together, or values shift into the wrong fields.
 */
package com.alnotro.yottopartner.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("id")
    var id: Long,
    @SerializedName("product_id")
    var productId: Long,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("quantity")
    var quantity: Double
) : Parcelable {
    /**
     * A null product name in the parcel becomes the text "null" through toString(), because the
     * property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeDouble(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
