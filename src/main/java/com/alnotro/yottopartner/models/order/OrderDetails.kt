/*
 * Holds one order as decoded by Gson from the server's JSON keys, and carries it between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must read and write the
 * fields in exactly the same order and with matching types, or every later field shifts. The
 * helper methods turn raw fields into display text and color resources. Status text, status color
 * and the relative update time all key off trash and orderStatusId. lastUpdatedTime depends on
 * lastUpdatedStatus, which picks a log and sets its date before the time is computed.
 */
package com.alnotro.yottopartner.models.order

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import com.alnotro.yottopartner.R
import com.alnotro.yottopartner.constants.AppConstant
import com.alnotro.yottopartner.models.bill.BillDetails
import com.alnotro.yottopartner.models.customer.CustomerDetails
import com.alnotro.yottopartner.models.deliverable.DeliverableDetails
import com.alnotro.yottopartner.models.deliveryboy.DeliveryBoy
import com.alnotro.yottopartner.models.unit.UnitDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every constructor parameter maps to the JSON key in its SerializedName, so renaming a property
 * leaves parsing intact but changing a key breaks it. trash defaults to 0, and the helpers below
 * treat 1 as cancelled.
 */
data class OrderDetails(
    @SerializedName("id")
        var id: Long,
    @SerializedName("source")
        var source: String,
    @SerializedName("unit_id")
        var unitId: Long?,
    @SerializedName("deliverable_id")
        var deliverableId: Int,
    @SerializedName("deliverable_type")
        var deliverableType: String,
    @SerializedName("delivery_boy_id")
        var deliveryBoyId: Int,
    @SerializedName("trash")
        var trash: Int = 0,
    @SerializedName("cancel_cause")
        var cancelCause: String?,
    @SerializedName("delivary_date")
        var deliveryDate: String,
    @SerializedName("created_at")
        var createdAt: String,
    @SerializedName("consumer_id")
        var consumerId: Long,
    @SerializedName("consumer_type")
        var consumerType: String,
    @SerializedName("order_subtotal")
        var orderSubtotal: Double,
    @SerializedName("order_total_without_tax")
        var orderTotalWithoutTax: Double,
    @SerializedName("total_tax")
        var totalTax: Double,
    @SerializedName("order_status_id")
        var orderStatusId: Int,
    @SerializedName("customer_id")
        var customerId: Long,
    @SerializedName("billed")
        var billed: Int,
    @SerializedName("otp_status")
        var otpStatus: Boolean,
    @SerializedName("order_status")
        var orderStatus: String,
    @SerializedName("deliverable")
        var deliverable: DeliverableDetails?,
    @SerializedName("unit")
        var unit: UnitDetails?,
    @SerializedName("customer")
        var customer: CustomerDetails?,
    @SerializedName("order_items")
        var orderItems: MutableList<OrderItem>,
    @SerializedName("delivery_boy")
        var deliveryBoy: DeliveryBoy?,
    @SerializedName("order_status_logs")
        var orderStatusLogs: MutableList<OrderStatusLog>?,
    @SerializedName("pick_up") var pickUp: String,
    @SerializedName("bill") var bill: BillDetails?
) : Parcelable {
    // Rebuilds an order by reading values in the sequence writeToParcel wrote them. unitId goes
    // through readValue, so a null written by writeValue comes back as null. Null item or log
    // lists come back as empty lists rather than null.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readParcelable<Parcelable>(DeliverableDetails::class.java.classLoader) as? DeliverableDetails,
        parcel.readParcelable<Parcelable>(UnitDetails::class.java.classLoader) as? UnitDetails,
        parcel.readParcelable<Parcelable>(CustomerDetails::class.java.classLoader) as? CustomerDetails,
        parcel.createTypedArrayList(OrderItem.CREATOR) ?: arrayListOf(),
        parcel.readParcelable<Parcelable>(DeliveryBoy::class.java.classLoader) as? DeliveryBoy,
        parcel.createTypedArrayList(OrderStatusLog.CREATOR) ?: arrayListOf(),
        parcel.readString().toString(),
        parcel.readParcelable<Parcelable>(BillDetails::class.java.classLoader) as? BillDetails
    )

    // Joins every item as a bullet with its quantity, with commas between entries. For example,
    // two items Tea×2 and Cake×1 give "• Tea x 2, • Cake x 1". An empty list gives "".
    fun itemNameStr(): String {
        var itemNameList = ""

        for ((index, orderItem) in orderItems.withIndex()) {
            itemNameList += "• ${orderItem.productName} x ${orderItem.quantity}"
            // The comma is added only before a following item, so the text never ends with a
            // separator.
            if (index < orderItems.size - 1) {
                itemNameList += ", "
            }
        }

        return itemNameList
    }

    // Parses createdAt with the shared server format and returns just the time for today's orders,
    // or date and time otherwise. A parse failure is caught and yields "".
    fun createdTime(): String {
        var formattedDate = ""

        try {
            val date = AppConstant.SERVER_DATE_FORMAT.parse(createdAt)
            // Neither formatter is given a locale, so the AM/PM text follows the device default.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd, hh:mm a")
            val timeFormat = SimpleDateFormat("hh:mm a")

            // run works on the parsed Date, and orEmpty turns a null result into "".
            formattedDate = date?.run {
                if (!DateUtils.isToday(time))
                    dateFormat.format(this)
                else
                    timeFormat.format(this)
            }.orEmpty()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return formattedDate
    }

    // Picks the status log with the most recent creation time and stores that time on it.
    fun lastUpdatedStatus(): OrderStatusLog? {
        var latestDate: Date? = null
        var latestLog: OrderStatusLog? = null

        val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault())
        this.orderStatusLogs?.run {
            for (orderStatusLog in this) {
                // The first log seeds the latest date and log. The check below then compares that
                // log with itself, and before() is false, so nothing changes for it.
                if (latestDate == null) {
                    latestDate = dateFormat.parse(orderStatusLog.createdAt)
                    latestLog = orderStatusLog
                }
                // A log replaces the current pick only when its time is strictly later, so among
                // equal times the earlier one in the list wins. A createdAt that does not match
                // the pattern makes parse throw out of this method.
                if (latestDate?.before(
                        dateFormat.parse(orderStatusLog.createdAt)
                    ) == true
                ) {
                    latestDate = dateFormat.parse(orderStatusLog.createdAt) ?: latestDate
                    latestLog = orderStatusLog
                }

            }
        }
        // The chosen time is stored on the log so that lastUpdatedTime can read it. With null or
        // empty logs, nothing is set and null is returned.
        latestLog?.date = latestDate
        return latestLog
    }

    // Builds " • <status> <elapsed> ago" from the latest log's stored date. It returns "" when
    // there is no log or date, or when the status id resolved here is 6.
    fun lastUpdatedTime(): String {
        return lastUpdatedStatus()?.run {
            date?.run {
                if (orderStatusId != 6) {
                    // Elapsed milliseconds are reduced to whole units by integer division. For
                    // example, 7,500,000 ms gives 7500 s, which is 125 min and 2 h, and then 125 %
                    // 60 = 5, so the output reads "2 hr(s) 5 min(s) ago".
                    val diff = Date().time - time
                    val seconds = diff / 1000
                    var minutes = seconds / 60
                    val hours = seconds / 3600

                    var formattedTime = " • ${modifiedStatus()} "

                    if (hours > 0) {
                        formattedTime += "$hours hr(s) "
                        // Minutes are wrapped only when hours are shown. Under an hour, the full
                        // minute count is printed, such as "45 min(s) ago".
                        minutes %= 60
                    }

                    formattedTime += "$minutes min(s) ago"

                    formattedTime
                } else ""
            }.orEmpty()
        }.orEmpty()
    }

    // A trashed order reads "Cancelled" whatever its status id. Ids outside 1–6 fall back to the
    // server-supplied orderStatus text.
    fun modifiedStatus(): String {
        return when {
            trash == 1 -> "Cancelled"
            orderStatusId == 1 -> "Placed"
            orderStatusId == 2 -> "Approved"
            orderStatusId == 3 -> "Packaging"
            orderStatusId == 4 -> "Ready to Picked"
            orderStatusId == 5 -> "Picked"
            orderStatusId == 6 -> "Delivered"
            else -> orderStatus
        }
    }

    // Returns a color resource id, not a color value. Trashed orders, id 1 and unknown ids get the
    // light red. Ids 2–3 get the primary color and ids 4–6 the secondary color.
    fun statusColor() = when {
        trash == 1 -> android.R.color.holo_red_light
        orderStatusId == 2 -> R.color.primaryColor
        orderStatusId == 3 -> R.color.primaryColor
        orderStatusId == 4 -> R.color.secondaryColor
        orderStatusId == 5 -> R.color.secondaryColor
        orderStatusId == 6 -> R.color.secondaryColor
        else -> android.R.color.holo_red_light
    }

    // Writes in the exact order the parcel constructor reads. The Boolean goes out as a byte, 1 or
    // 0, because it is read back with a nonzero test.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(source)
        parcel.writeValue(unitId)
        parcel.writeInt(deliverableId)
        parcel.writeString(deliverableType)
        parcel.writeInt(deliveryBoyId)
        parcel.writeInt(trash)
        parcel.writeString(cancelCause)
        parcel.writeString(deliveryDate)
        parcel.writeString(createdAt)
        parcel.writeLong(consumerId)
        parcel.writeString(consumerType)
        parcel.writeDouble(orderSubtotal)
        parcel.writeDouble(orderTotalWithoutTax)
        parcel.writeDouble(totalTax)
        parcel.writeInt(orderStatusId)
        parcel.writeLong(customerId)
        parcel.writeInt(billed)
        parcel.writeByte(if (otpStatus) 1 else 0)
        parcel.writeString(orderStatus)
        parcel.writeParcelable(deliverable, flags)
        parcel.writeParcelable(unit, flags)
        parcel.writeParcelable(customer, flags)
        parcel.writeTypedList(orderItems)
        parcel.writeParcelable(deliveryBoy, flags)
        // writeTypedList accepts a null list, and the reader then substitutes an empty list.
        parcel.writeTypedList(orderStatusLogs)
        parcel.writeString(pickUp)
        parcel.writeParcelable(bill, flags)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR so Android's Parcelable lookup finds it as the static
    // CREATOR field. newArray returns an array of nulls for the framework to fill.
    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            return OrderDetails(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
