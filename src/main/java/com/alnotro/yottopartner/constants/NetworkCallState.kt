/*
 * Integer codes for the three phases of a network fetch: loading, success, error.
 */
package com.alnotro.yottopartner.constants

object NetworkCallState {
    const val LOADING = 1
    const val FETCH_SUCCESS = 2
    const val FETCH_ERROR = 3
}
