/*
 * Writes order status rows straight through the Room DAO and checks which rows count as held and
 * which survive deleteAllData.
 */
package com.alnotro.yottopartner

import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.models.order.OrderStatusLog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PartnerDBTest : StandInTest() {

    /**
     * id equals orderId, updatedTime is fixed and statusLog holds one entry parsed from JSON, so
     * the stored date and log can be compared after the round trip.
     */
    private fun row(orderId: Int, statusId: Int, trash: Int) = OrderStatusInfo().apply {
        id = orderId; this.orderId = orderId; currentStatusId = statusId; orderTrash = trash
        updatedTime = Date(1_700_000_000_000)
        statusLog = mutableListOf(Gson().fromJson("""{"order_status_id":$statusId}""", OrderStatusLog::class.java))
    }

    @Test
    fun heldOrdersExcludeDeliveredAndCancelled_andLogOutDeletesOnlyTrashedRows() {
        val dao = PartnerApplication.partnerDB!!.orderStatusInfoDao()
        dao.insertAllData(listOf(row(1, 2, 0), row(2, 6, 0), row(3, 7, 1), row(4, 4, 1)))

        val held = dao.getHoldingAllData()
        // Rows in status 6 and 7 drop out whatever their trash flag; rows 1 and 4 stay.
        assertEquals(listOf(1, 4), held.map { it.orderId }.sorted())
        val first = held.first { it.orderId == 1 }
        assertEquals(Date(1_700_000_000_000), first.updatedTime)
        assertEquals(2, first.statusLog!![0].orderStatusId)

        dao.deleteAllData()
        // deleteAllData removes the trashed row 4 and keeps row 1.
        assertEquals(listOf(1), dao.getHoldingAllData().map { it.orderId })
    }
}
