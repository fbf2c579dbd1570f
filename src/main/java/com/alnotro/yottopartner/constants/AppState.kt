/*
 * Integer codes for setup progress: server verified and user logged in.
 */
package com.alnotro.yottopartner.constants

object AppState {
    const val SERVER_VERIFIED = 1
    const val USER_LOGGED = 2
}
