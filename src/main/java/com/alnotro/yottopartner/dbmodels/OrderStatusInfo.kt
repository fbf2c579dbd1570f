package com.alnotro.yottopartner.dbmodels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.alnotro.yottopartner.dbmodels.typeconverters.DateTypeConverter
import com.alnotro.yottopartner.dbmodels.typeconverters.StatusLogConverter
import com.alnotro.yottopartner.dbmodels.typeconverters.UnitsDetailsConverter
import com.alnotro.yottopartner.models.order.OrderStatusLog
import com.alnotro.yottopartner.models.unit.UnitDetails
import java.util.Date

@Entity(tableName = "order_status_info")
class OrderStatusInfo {
    /**
     * Inserts with the same id replace the stored row, because BaseDao uses REPLACE.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * Defaults to 0, matching the column default added by the 1 to 2 migration.
     */
    @ColumnInfo(name = "order_trash")
    var orderTrash: Int = 0

    @ColumnInfo(name = "order_id")
    var orderId: Int = 0
    @ColumnInfo(name = "current_status_id")
    var currentStatusId: Int = 0
    @ColumnInfo(name = "current_status")
    var currentStatus: String? = null
    @TypeConverters(StatusLogConverter::class)
    @ColumnInfo(name = "status_log")
    var statusLog: MutableList<OrderStatusLog>? = null
    @TypeConverters(UnitsDetailsConverter::class)
    @ColumnInfo(name = "unit_details")
    var unitDetails: UnitDetails? = null
    @TypeConverters(DateTypeConverter::class)
    @ColumnInfo(name = "updated_time")
    var updatedTime: Date? = null

    // Maps the status id and raw status text to the label shown to the partner
    fun modifiedStr(): String {
        // Unknown ids, including the default 0, show "Placed".
        return when (currentStatusId) {
            1 -> {
                // A null currentStatus compares false here, so the label becomes an empty string.
                if(currentStatus.equals("New",true)) "Placed"
                else currentStatus?:""
            }
            2 -> {
                if(currentStatus.equals("Approved",true)) "Approved"
                else currentStatus?:""
            }
            3 -> {
                when {
                    // For id 3, a "Preparing" status is still shown to the partner as "Approved".
                    currentStatus.equals("Preparing",true) -> "Approved"
                    else -> currentStatus?:""
                }
            }
            4 -> "Prepared"
            5 -> "Picked"
            else -> "Placed"
        }
    }
}
