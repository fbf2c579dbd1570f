/*
 * Wraps response status and body; error text starts at a default.
 */
package com.alnotro.yottopartner.models

import com.alnotro.yottopartner.constants.AppConstant

data class NetworkResData<T>(
    var status: String,
    var apiResponse: T? = null,
    var networkErrorMsg: String? = AppConstant.DEFAULT_ERROR_MESSAGE
)
