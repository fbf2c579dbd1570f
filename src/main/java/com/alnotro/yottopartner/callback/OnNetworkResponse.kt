/*
 * Callback with one method that receives a response of type T; the in variance lets a listener for
 * a supertype serve where a subtype listener is expected.
 */
package com.alnotro.yottopartner.callback

interface OnNetworkResponse<in T : Any> {
    fun onResponse(response: T)
}
