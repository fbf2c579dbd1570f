/*
 * Checks locally stored holding orders and, for each whose last update is a multiple of five
 * minutes old, refreshes it from the server and may raise a holding notification.
 * checkLateProcessOrder is the entry point: it starts updateAndNotifyOldData at index 0, which
 * then recurses one index at a time. For a fetched order the next index is visited only from
 * inside the fetch callback, so fetches run one after another. PartnerApplication.notifyInitiated
 * is shared state: it is set true before a fetch and cleared in updateNotify, which stops a second
 * pass from starting while a fetch is pending.
 */
package com.alnotro.yottopartner.utils

import android.content.Context
import android.util.Log
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.daos.OrderStatusInfoDao
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.notifications.OrderHoldingNotification
import com.alnotro.yottopartner.repos.OrderRepository
import java.util.Date

class HelperUtil(val context: Context?) {



    fun checkLateProcessOrder() {

        // Returning while notifyInitiated is true keeps overlapping passes from starting.
        if(PartnerApplication.notifyInitiated || context == null) {
            return
        }

        PartnerApplication.partnerDB?.orderStatusInfoDao()
            ?.let { orderStatusInfoDao ->
                if (orderStatusInfoDao.getHoldingAllData().isNotEmpty()) {
                    // The list is non-empty here, so index 0 exists.
                    updateAndNotifyOldData(0, orderStatusInfoDao)
                } else PartnerApplication.notifyInitiated = false

            }


    }


    /**
     * Each call re-reads the holding list from the DAO, so index refers to the list as it is at
     * that moment.
     */
    private fun updateAndNotifyOldData(index: Int, orderStatusInfoDao: OrderStatusInfoDao) {
        val orderSingle = orderStatusInfoDao.getHoldingAllData().get(index)

        val nowMillis = Date().time
        // Gives whole minutes since the last update, counting from epoch 0 when updatedTime is
        // null; for example, 750,000 ms elapsed / 60000 gives 12.
        val minutes = (nowMillis - (orderSingle.updatedTime?.time ?: 0L)) / 60000
        Log.i("TAG", "retrieveLocalOldData: request initiated" + orderSingle.orderId)
        Log.i("TAG", "retrieveLocalOldData: request initiated" + minutes)

        // Only orders whose elapsed minutes are a multiple of five are fetched: 10 triggers a
        // fetch, while 12 goes straight to the next index.
        if (minutes % 5 == 0.toLong()) {
            PartnerApplication.notifyInitiated = true
            OrderRepository().fetchSingleOrder(orderSingle.orderId.toLong()) { res ->
                Log.i("TAG", "retrieveLocalOldData: response received")

                if (res.status.equals(NetworkConstant.STATUS_OK, true)) {
                    val data = res.apiResponse?.data
                    Log.i("TAG", "retrieveLocalOldData: ${data}")


                    if (data != null) {
                        // Builds a fresh record that keeps the local id and orderId, so updateData
                        // targets the same row. The status fields come from the latest status
                        // entry, defaulting to "" and 0 when there is none.
                        val orderNew = OrderStatusInfo()
                        orderNew.id = orderSingle.id
                        orderNew.orderId = orderSingle.orderId
                        orderNew.unitDetails = data.unit
                        orderNew.statusLog = data.orderStatusLogs
                        orderNew.currentStatus = data.lastUpdatedStatus()?.orderStatusName ?: ""
                        orderNew.updatedTime = data.lastUpdatedStatus()?.date
                        orderNew.currentStatusId = data.lastUpdatedStatus()?.orderStatusId ?: 0

                        orderNew.orderTrash = data.trash

                        // save order to database
                        PartnerApplication.partnerDB?.orderStatusInfoDao()
                            ?.let { dao ->
                                dao.updateData(orderNew)
                            }
                        // notify order to user
                        updateNotify(orderNew)
                    } else updateNotify(orderSingle)
                } else updateNotify(orderSingle)

                //recursive call
                if (index + 1 < orderStatusInfoDao.getHoldingAllData().size) {
                    // Advancing from inside the callback makes the next fetch wait for this
                    // response.
                    updateAndNotifyOldData(index + 1, orderStatusInfoDao)
                }

            }
        } else {
            // Skipped orders advance synchronously, without any network call.
            if (index + 1 < orderStatusInfoDao.getHoldingAllData().size) {
                updateAndNotifyOldData(index + 1, orderStatusInfoDao)
            }
        }
    }

    /**
     * Alerts only when the order's status id is neither 6 nor 11, orderTrash is 0 and the elapsed
     * minutes are a multiple of five. With a null context it returns before clearing
     * notifyInitiated.
     */
    private fun updateNotify(orderSingle: OrderStatusInfo) {
        if (context == null) {
            return
        }
        if (orderSingle.currentStatusId != 6 && orderSingle.currentStatusId != 11 && orderSingle.orderTrash == 0) {

            val nowMillis = Date().time
            val elapsedMillis =
                (nowMillis - (orderSingle.updatedTime?.time ?: 0L))
            // For example, 7,500,000 ms gives "2 hr(s) 5  minute(s) ago" (7,500,000 / 3,600,000 =
            // 2, and 125 % 60 = 5), while 300,000 ms gives "5 minute(s) ago".
            val displayTime =
                (                if (elapsedMillis / (60 * 60 * 1000) > 0) {
                "${elapsedMillis / (60 * 60 * 1000)} hr(s) " + (elapsedMillis / 60000) % 60 + " "
            } else {
                "${elapsedMillis / 60000}"
            }) + " minute(s) ago"

            // Recomputed from the record passed in, so a refreshed updatedTime from the server can
            // suppress the alert.
            if ((elapsedMillis / 60000) % 5 == 0L) {
                OrderHoldingNotification(context!!)
                    .notifyAlert(
                        orderSingle,
                        displayTime
                    )
            }

        }
        // Clearing the flag here lets the next checkLateProcessOrder call proceed.
        PartnerApplication.notifyInitiated = false
    }


}
