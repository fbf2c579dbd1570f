package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication

import org.json.JSONObject

/**
 * Request fields set by subclasses before each call, then passed whole to WebServiceHelper.
 */
open class BaseRepository {
    var url:String = ""
    var body: JSONObject? = null
    var bodyParams: Map<String,String>? = null
    var header: Map<String,String>? = null
    var queryParam: Map<String, String>? = null
    var requestTag = "request_default"

    fun authorizationHeader(): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        // With no user, the value is the text "null", not an empty header.
        this["Authorization"] = PartnerApplication.user?.authToken.toString()
    }
}
