/*
 * App-wide values: the server timestamp pattern, a push broadcast action with its extra key, the
 * JSON content type, an email pattern and user-facing error messages.
 */
package com.alnotro.yottopartner.constants

import java.text.SimpleDateFormat
import java.util.Locale

object AppConstant {

    /**
     * A single shared instance parses and formats server times without a zone suffix, using the
     * device's default locale.
     */
    val SERVER_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    const val ACTION_PUSH_RECEIVE = "com.alnotro.yottopartner.action.PUSH_RECEIVE"
    /**
     * Only uppercase letters are listed, so lowercase addresses match only with case-insensitive
     * matching; the top-level part must be 2 to 6 letters.
     */
    const val EMAIL_REGEX = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$"
    const val PUSH_DATA = "push_data"
    const val APPLICATION_JSON = "application/json"

    const val INVALID_EMAIL_ID = "Invalid email id"
    const val EMPTY_INPUT_ALERT = "Input can't be empty"
    const val INVALID_KEY = "Invalid license key"
    const val INCORRECT_PASSWORD = "You have entered incorrect password"
    const val INCORRECT_USER_PASS = "You have entered incorrect email or password"
    const val DEFAULT_ERROR_MESSAGE = "Oops!something went wrong. please try after sometime"
}
