/*
 * Room DAO for order status rows, adding SQL deletes and a filtered read to the inherited writes.
 */
package com.alnotro.yottopartner.daos

import androidx.room.Dao
import androidx.room.Query
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo

@Dao
abstract class OrderStatusInfoDao: BaseDao<OrderStatusInfo> {
    @Query ("DELETE FROM order_status_info where order_id=:orderId")
    abstract fun deleteData(orderId: Int)

    /**
     * Skips status ids 6 and 7 and returns every other row.
     */
    @Query ("SELECT * FROM order_status_info where current_status_id not in (6,7)")
    abstract fun getHoldingAllData(): MutableList<OrderStatusInfo>

    /**
     * Only rows flagged with order_trash 1 are removed.
     */
    @Query ("DELETE FROM order_status_info where order_trash=1")
    abstract fun deleteAllData()
}
