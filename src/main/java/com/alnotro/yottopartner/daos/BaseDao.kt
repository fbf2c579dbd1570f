/*
 * Generic Room write operations that each entity DAO inherits for its own type.
 */
package com.alnotro.yottopartner.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * On a primary-key clash, the existing row is replaced rather than the insert failing.
     */
    @Insert (onConflict =OnConflictStrategy.REPLACE)
    fun insertData(data: T): Long

    @Insert (onConflict =OnConflictStrategy.REPLACE)
    fun insertAllData(data: List<T>): LongArray

    @Update (onConflict =OnConflictStrategy.REPLACE)
    fun updateData(data: T):Int

    @Delete
    fun deleteData(data: T)
}
