/*
 * Supplies Room's schema migrations; the single step, version 1 to 2, adds order_trash unless the
 * table already has it.
 */
package com.alnotro.yottopartner.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alnotro.yottopartner.constants.DatabaseConstant

class PartnerDBMigration {
    fun build()= arrayOf(MIGRATION_1_2)
    companion object{
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The check keeps the ALTER from failing on a duplicate column.
                if(!doesColumnExistInTable(database, DatabaseConstant.TABLE_ORDER_STATUS_INFO, DatabaseConstant.ORDER_TRASH))
                    // NOT NULL DEFAULT 0 gives existing rows the entity's default value.
                    database.execSQL("ALTER TABLE order_status_info ADD COLUMN order_trash INTEGER NOT NULL DEFAULT 0")
            }
        }

        // Reads only the table's column layout; any failure counts as "column missing"
        private fun doesColumnExistInTable(db: SupportSQLiteDatabase, tableName: String, columnToCheck: String): Boolean {
            return try {
                // LIMIT 0 fetches no rows, only column names; a missing column's index is -1.
                db.query("SELECT * FROM $tableName LIMIT 0", emptyArray()).use { cursor ->
                    val exists = cursor.getColumnIndex(columnToCheck) != -1
                    cursor.close()
                    exists
                }
            } catch (e: Exception) { false }
        }
    }
}
