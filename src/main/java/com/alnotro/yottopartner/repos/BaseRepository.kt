/*
 * Holds the request description that subclasses fill in before passing themselves to
 * WebServiceHelper: the URL, JSON body, form fields, headers, query map and tag, plus a helper
 * that builds the auth header.
 */
package com.alnotro.yottopartner.repos

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.ParamConstant
import com.alnotro.yottopartner.constants.RequestTag

import org.json.JSONObject

open class BaseRepository {
    var url:String = ""
    var body: JSONObject? = null
    var bodyParams: Map<String,String>? = null
    var header: Map<String,String>? = null
    var queryParam: Map<String, String>? = null
    var requestTag = RequestTag.REQUEST_DEFAULT

    /**
     * With no signed-in user, the header value is the string "null".
     */
    fun authorizationHeader(): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        this[ParamConstant.AUTHORIZATION] = PartnerApplication.user?.authToken.toString()
    }
}
