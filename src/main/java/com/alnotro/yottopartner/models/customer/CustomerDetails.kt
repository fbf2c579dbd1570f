package com.alnotro.yottopartner.models.customer

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("mobile_no") var mobileNo: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * First and last name joined by a space, skipping missing or blank parts; "" when both are.
     */
    val customerName: String
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * The whole number underlined; a null mobileNo gives an empty string.
     */
    fun underLinePhone(): SpannableString {
        val phone = mobileNo ?: return SpannableString("")
        val phoneLine = SpannableString(phone)
        phoneLine.setSpan(UnderlineSpan(), 0, phone.length, 0)
        return phoneLine
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerDetails> {
        override fun createFromParcel(parcel: Parcel): CustomerDetails {
            return CustomerDetails(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDetails?> {
            return arrayOfNulls(size)
        }
    }
}
