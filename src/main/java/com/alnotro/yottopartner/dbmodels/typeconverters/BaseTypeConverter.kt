/*
 * Room converters storing values as Gson JSON text; the passed type preserves generic parameters.
 */
package com.alnotro.yottopartner.dbmodels.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.lang.reflect.Type

open class BaseTypeConverter<T>(val type: Type) {
    @TypeConverter
    fun stringToObject(objString: String?): T? {
        return objString?.let {
            Gson().fromJson(objString, type)
        }
    }

    @TypeConverter
    fun objectToString(obj: T?): String {
        // Gson writes a null value as the text null.
        return Gson().toJson(obj)
    }
}
