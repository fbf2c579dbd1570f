/*
 * Builds a Volley string request from a BaseRepository's url, query parameters, headers, raw body
 * and form parameters, queues it, and reports the outcome through a callback as NetworkResData.
 * post, get and put each store the callback in a shared field before building the request, so the
 * field is set by the time a listener reads it. On success the response text is parsed into clazz
 * with Gson. A parse failure and a Volley error both report status error, but only the Volley
 * error carries a message.
 */
package com.alnotro.yottopartner.webservice

import android.net.Uri
import android.os.Build
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.constants.NetworkConstant
import com.alnotro.yottopartner.models.NetworkResData
import com.alnotro.yottopartner.repos.BaseRepository
import com.alnotro.yottopartner.utils.VolleyErrorHelper

class WebServiceHelper<T>(var repository: BaseRepository, var clazz: Class<T>) {


    /**
     * Listeners read this field when a response arrives, not when the request is made, so after a
     * second call on the same helper both responses go to the newer callback.
     */
    private lateinit var responseListener: (NetworkResData<T>) -> Unit

    fun post(responseListener: (NetworkResData<T>) -> Unit) {
        this.responseListener = responseListener
        requestInitiate(Request.Method.POST)
    }

    fun get(responseListener: (NetworkResData<T>) -> Unit) {
        this.responseListener = responseListener
        requestInitiate(Request.Method.GET)
    }

    fun put(responseListener: (NetworkResData<T>) -> Unit) {
        this.responseListener = responseListener
        requestInitiate(Request.Method.PUT)
    }

    private fun requestInitiate(method: Int) {
        var url: String = repository.url

        if (repository.queryParam != null) {
            val builder = Uri.parse(repository.url).buildUpon()

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                repository.queryParam?.forEach { entry ->
                    builder
                        .appendQueryParameter(entry.key, entry.value)
                }
            } else {

                for ((key, value) in repository.queryParam!!) {

                    builder
                        .appendQueryParameter(key, value)
                }
            }

            url = builder.build().toString()
        }



        Log.i("URL", "requestInitiate: $url ")
        Log.i("URL", "requestInitiate: ${repository.body}")
        // Only header names are logged; values may carry credentials
        Log.i("URL", "requestInitiate: ${repository.header?.keys}")
        Log.i("URL", "requestInitiate: ${repository.requestTag}")

        val listener: Response.Listener<String> = Response.Listener<String> { responseString ->

            Log.i("URL", "requestInitiate: $responseString")

            // Only the parse is caught, so an exception thrown by the listener itself never gets
            // a second call with status "error".
            val data: T
            try {

                val gson = Gson()

                // Gson parses an empty response string to null, which is then reported as OK with
                // a null apiResponse.
                data = gson.fromJson(responseString, clazz)
            } catch (e: Exception) {

                e.printStackTrace()

                responseListener.invoke(
                    NetworkResData(
                        status = NetworkConstant.STATUS_ERROR
                    )
                )
                // Returning here stops the OK callback below from firing after the error callback.
                return@Listener
            }

            responseListener.invoke(
                NetworkResData(
                    status = NetworkConstant.STATUS_OK,
                    apiResponse = data
                )
            )
        }


        // error can be null, so the stack trace is printed only when an error exists, while the
        // error callback still fires.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            error?.printStackTrace()

            responseListener.invoke(
                NetworkResData(
                    status = NetworkConstant.STATUS_ERROR,
                    networkErrorMsg = VolleyErrorHelper.getMessage(error)
                )
            )
        }


        val stringRequest = object : StringRequest(
            method, url,
            listener,
            errorListener
        ) {

            override fun getParams(): MutableMap<String, String>? {

                return if (repository.bodyParams != null) {

                    repository.bodyParams?.toMutableMap()
                } else {
                    super.getParams()
                }
            }



            // When body is set, its text replaces StringRequest's default body, so bodyParams from
            // getParams are not sent. When body is null, the default body is used, and it is built
            // from getParams.
            override fun getBody(): ByteArray? {
                return if (repository.body != null) {
                    val parsed = repository.body.toString()
                    parsed.toByteArray(Charsets.UTF_8)
                } else {
                    super.getBody()
                }
            }

            // A non-null header map replaces Volley's default headers entirely rather than adding
            // to them.
            override fun getHeaders(): MutableMap<String, String>? {
                return if (repository.header != null) {

                    repository.header?.toMutableMap()
                } else {
                    super.getHeaders()
                }
            }

        }

        // The request is only queued here, so this method returns before either listener runs.
        PartnerApplication.instance.addToRequestQueue(stringRequest, repository.requestTag)
    }
}
