/*
 * Keys for stored preferences: server info, app state, user info, device token and token sync
 * flag.
 */
package com.alnotro.yottopartner.constants

object PrefConstant {

    const val PREF_SERVER_INFO = "server_info"
    const val PREF_APP_STATE = "app_state"
    const val PREF_USER_INFO = "user_info"
    const val PREF_DEVICE_TOKEN = "device_token"
    /**
     * Saved values live under this exact string, so changing it loses them.
     */
    const val IS_TOKEN_SYNCED = "is_toked_synced"
}
