/*
 * Room converters storing a Date as its epoch milliseconds, passing null through both ways.
 */
package com.alnotro.yottopartner.dbmodels.typeconverters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
