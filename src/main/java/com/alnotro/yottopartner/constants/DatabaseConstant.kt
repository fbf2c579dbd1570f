/*
 * Database version numbers plus the column and table names used for stored order status data and
 * trashed orders.
 */
package com.alnotro.yottopartner.constants

object DatabaseConstant {

    /**
     * Paired with PREV_DATABASE_VERSION, these mark the step from version 1 to version 2.
     */
    const val CURRENT_DATABASE_VERSION = 2
    const val PREV_DATABASE_VERSION = 1

    const val ID = "id"
    const val UPDATED_TIME = "updated_at"
    const val CURRENT_STATUS = "current_status"
    const val ORDER_ID = "order_id"
    const val UNIT_DETAILS = "unit"
    const val CURRENT_STATUS_ID = "current_status_id"
    const val STATUS_LOG = "status_log"

    const val TABLE_ORDER_STATUS_INFO = "order_status_info"
    const val ORDER_TRASH = "order_trash"
}
