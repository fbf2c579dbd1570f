/*
 * Room entity for one order's status. Type converters store its log and unit details as JSON text
 * and its update time as epoch milliseconds. modifiedStr turns the stored id and text into a
 * display label.
 */
package com.alnotro.yottopartner.dbmodels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.alnotro.yottopartner.constants.DatabaseConstant
import com.alnotro.yottopartner.dbmodels.typeconverters.DateTypeConverter
import com.alnotro.yottopartner.dbmodels.typeconverters.StatusLogConverter
import com.alnotro.yottopartner.dbmodels.typeconverters.UnitsDetailsConverter
import com.alnotro.yottopartner.models.order.OrderStatusLog
import com.alnotro.yottopartner.models.unit.UnitDetails
import java.util.Date

@Entity(tableName = DatabaseConstant.TABLE_ORDER_STATUS_INFO)
class OrderStatusInfo {
    /**
     * The row key is id, not orderId, so REPLACE inserts match on id.
     */
    @PrimaryKey
    @ColumnInfo(name = DatabaseConstant.ID)
    var id: Int = 0

    /**
     * Defaults to 0; rows set to 1 are removed by the DAO's deleteAllData.
     */
    @ColumnInfo(name = DatabaseConstant.ORDER_TRASH)
    var orderTrash: Int = 0

    @ColumnInfo(name = DatabaseConstant.ORDER_ID)
    var orderId: Int = 0
    @ColumnInfo(name = DatabaseConstant.CURRENT_STATUS_ID)
    var currentStatusId: Int = 0
    @ColumnInfo(name = DatabaseConstant.CURRENT_STATUS)
    var currentStatus: String? = null
    @TypeConverters(StatusLogConverter::class)
    @ColumnInfo(name = DatabaseConstant.STATUS_LOG)
    var statusLog: MutableList<OrderStatusLog>? = null
    @TypeConverters(UnitsDetailsConverter::class)
    @ColumnInfo(name = "unit_details")
    var unitDetails: UnitDetails? = null
    @TypeConverters(DateTypeConverter::class)
    @ColumnInfo(name = "updated_time")
    var updatedTime: Date? = null

    // Maps the status id and raw status text to the label shown to the partner
    fun modifiedStr(): String {
        // Text comparisons ignore case, and a null currentStatus falls through to an empty string;
        // for example, id 1 with null text gives "".
        return when (currentStatusId) {
            1 -> {
                if(currentStatus.equals("New",true)) "Placed"
                else currentStatus?:""
            }
            2 -> {
                if(currentStatus.equals("Approved",true)) "Approved"
                else currentStatus?:""
            }
            3 -> {
                when {
                    // Id 3 with "preparing" shows as "Approved"; any other id-3 text passes
                    // through unchanged.
                    currentStatus.equals("Preparing",true) -> "Approved"
                    else -> currentStatus?:""
                }
            }
            // Ids 4 and 5 ignore the stored text; any other id, including 0, 6 and 7, shows
            // "Placed".
            4 -> "Prepared"
            5 -> "Picked"
            else -> "Placed"
        }
    }
}
