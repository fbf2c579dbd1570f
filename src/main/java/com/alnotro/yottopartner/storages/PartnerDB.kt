/*
 * A Room database holding OrderStatusInfo rows, reached through a lazily built shared instance
 * that hands out the OrderStatusInfoDao.
 */
package com.alnotro.yottopartner.storages

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.alnotro.yottopartner.daos.OrderStatusInfoDao
import com.alnotro.yottopartner.dbmodels.OrderStatusInfo
import com.alnotro.yottopartner.dbmodels.typeconverters.StatusLogConverter
import com.alnotro.yottopartner.migration.PartnerDBMigration

@Database(entities = [OrderStatusInfo::class], version = 9, exportSchema = false)
@TypeConverters(StatusLogConverter::class)
abstract class PartnerDB : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "PartnerDB"

        private var partnerDb: PartnerDB? = null

        /**
         * Builds the database on the first call only, so later calls reuse it and ignore their
         * context. Main-thread queries are allowed, and upgrades from older schemas rely on the
         * migrations from PartnerDBMigration, since Room will not open an older database without a
         * path to version 9.
         */
        fun getInstance(context: Context): PartnerDB? {
            if (partnerDb == null) {
                partnerDb = Room.databaseBuilder(
                    context, PartnerDB::class.java,
                    DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .addMigrations(*PartnerDBMigration().build())
                    .build()
            }
            return partnerDb
        }

    }

    abstract fun orderStatusInfoDao(): OrderStatusInfoDao

}
