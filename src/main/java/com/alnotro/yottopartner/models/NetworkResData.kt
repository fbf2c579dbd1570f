package com.alnotro.yottopartner.models

/**
 * networkErrorMsg has a generic default, so callers may leave it out.
 */
data class NetworkResData<T>(
    var status: String,
    var apiResponse: T? = null,
    var networkErrorMsg: String? = "Oops!something went wrong. please try after sometime"
)
