/*
 * Runs the block and returns its result, or the default when it throws an Exception.
 */
package com.alnotro.deviceidprovider.tools

internal inline fun<T> executeSafe(code: () -> T, defaultValue: T): T {
    var result: T = defaultValue
    try {
        result = code()
    } catch (e: Exception) {
    }
    return result
}
