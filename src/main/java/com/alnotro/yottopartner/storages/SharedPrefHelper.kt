/*
 * Wraps one private preferences file as a process-wide singleton, with typed store and get calls
 * for strings, ints and booleans. A single editor is created in init and reused by every store
 * call, and each store call applies its change at once.
 */
package com.alnotro.yottopartner.storages

import android.content.Context
import android.content.SharedPreferences

open class SharedPrefHelper private constructor(context: Context) {

    private val fileName: String = "yottoPartner"
    private var preference: SharedPreferences? = null
    private var preferenceEditor: SharedPreferences.Editor? = null

    companion object {

        private val DEFAULT_STRING: String? = null

        private val DEFAULT_INTEGER: Int = 0

        private val DEFAULT_BOOLEAN: Boolean = false

        private var instance: SharedPrefHelper? = null

        /**
         * The lock ensures only one instance is created even with concurrent callers, and the
         * context of the first call is the one that opens the file.
         */
        fun getInstance(context: Context): SharedPrefHelper? {
            synchronized(SharedPrefHelper::class.java) {
                if (instance == null) {
                    instance = SharedPrefHelper(context)
                }
            }
            return instance
        }
    }

    init {
        preference = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        preferenceEditor = preference?.edit()
        preferenceEditor?.apply()
    }

    fun storeString(key: String, value: String?) {
        preferenceEditor?.let {
            it.putString(key, value)
            // apply writes to disk asynchronously, but reads through the same preferences see the
            // new value immediately.
            it.apply()
        }
    }

    fun getString(key: String, value: String? = DEFAULT_STRING): String? {
        preference?.let {
            // A missing key and a stored null both fall back to the caller's value; for example,
            // getString(key, "x") returns x when nothing is stored.
            return it.getString(key, DEFAULT_STRING) ?: value
        }
        return value
    }

    fun storeInt(key: String, value: Int) {
        preferenceEditor?.let {
            it.putInt(key, value)
            it.apply()
        }
    }

    fun getInt(key: String, value: Int = DEFAULT_INTEGER): Int {
        preference?.let {
            return it.getInt(key, 0)
        }
        return value
    }

    fun storeBoolean(key: String, value: Boolean) {
        preferenceEditor?.let {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    fun getBoolean(key: String, value: Boolean = DEFAULT_BOOLEAN): Boolean {
        preference?.let {
            return it.getBoolean(key, false)
        }
        return value
    }

}
