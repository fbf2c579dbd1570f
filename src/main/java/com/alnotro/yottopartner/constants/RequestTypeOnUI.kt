/*
 * Kinds of UI request events: start, finish, refresh, scroll, date range, push update and call.
 */
package com.alnotro.yottopartner.constants

enum class RequestTypeOnUI {
    REQUEST_INITIATE,
    REQUEST_FINISH,
    UPDATE_ON_REFRESH,
    UPDATE_ON_SCROLL,
    SHOW_DATE_RANGE,
    UPDATE_FOR_PUSH,
    ACTION_CALL
}
