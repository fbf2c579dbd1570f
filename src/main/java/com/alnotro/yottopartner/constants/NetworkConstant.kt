/*
 * String values that mark a status as ok or as error.
 */
package com.alnotro.yottopartner.constants

object NetworkConstant {
    const val STATUS_ERROR = "error"
    const val STATUS_OK = "ok"
}
