/*
 * Maps a Volley error to a user-facing message string. getMessage tests for a timeout first, then
 * server or authentication errors, then network errors, and otherwise falls back to a generic
 * message. Only server and authentication errors reach handleServerError, which picks the text
 * from the HTTP status code of the attached network response.
 */
package com.alnotro.yottopartner.utils

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

class VolleyErrorHelper {

    companion object {

        private const val ERROR_NO_INTERNET = "Error in network connection."
        private const val ERROR_OTHERS = "Oops!something went wrong. please try after sometime."
        private const val ERROR_SERVER_DOWN_DEFAULT = "Oops!!!server is not reachable."
        private const val ERROR_SERVER_DOWN = "Server busy , please try after sometime."
        private const val ERROR_SERVER_DOWN404 = "The requested resource is no longer available."
        private const val ERROR_SERVER_DOWN401 = "Server Authentication Error"
        private const val ERROR_SERVER_DOWN500 = "The requested resource is no longer available."
        private const val ERROR_SERVER_DOWN422 = "Unable to process entity."
        private const val ERROR_SERVER_DOWN403 = "Access to the resource is forbidden."
        private const val ERROR_SERVER_DOWN503 = "The web server isn\u2019t available."
        private const val ERROR_SERVER_DOWN504 = "Gateway timeout occur."




        /**
         * Whether the error is related to network
         */
        private fun isNetworkProblem(error: Any?): Boolean {
            // Volley's NoConnectionError is a subclass of NetworkError, so it also counts here.
            return (error is com.android.volley.NetworkError)
        }

        /**
         * Whether error is due to Client side or Server
         */
        private fun isServerProblem(error: Any?): Boolean {
            // Counting AuthFailureError here sends 401 and 403 responses through the status-code
            // mapping.
            return ((error is com.android.volley.ServerError) || (error is AuthFailureError))
        }

        /**
         * Maps the HTTP status code of a server error to a message.
         */
        private fun handleServerError(servererror: Any?): String? {
            var resulterrormessage: String = ERROR_SERVER_DOWN_DEFAULT
            // The cast holds for every caller in this class, because getMessage only calls this
            // for ServerError or AuthFailureError, both subclasses of VolleyError.
            val response = (servererror as VolleyError).networkResponse
            if (response != null) {
                // For example, 404 maps to "no longer available", while 502 is unlisted and falls
                // to the "not reachable" default.
                when (response.statusCode) {

                    500 -> {
                        resulterrormessage = ERROR_SERVER_DOWN500
                    }
                    422 -> {
                        resulterrormessage = ERROR_SERVER_DOWN422
                    }
                    401 -> {
                        resulterrormessage = ERROR_SERVER_DOWN401
                    }
                    403 -> {
                        resulterrormessage = ERROR_SERVER_DOWN403
                    }
                    404 -> {
                        resulterrormessage = ERROR_SERVER_DOWN404
                    }
                    503 -> {
                        resulterrormessage = ERROR_SERVER_DOWN503
                    }
                    504 -> {
                        resulterrormessage = ERROR_SERVER_DOWN504
                    }

                    else -> {
                        resulterrormessage = ERROR_SERVER_DOWN_DEFAULT

                    }
                }
            } else {
                // With no network response there is no status code to map, so the generic message
                // is returned instead of the default.
                return ERROR_OTHERS
            }

            return resulterrormessage
        }

        /**
         * A null error matches none of the type checks and yields ERROR_OTHERS.
         */
        fun getMessage(error: Any?): String? {
            return if (error is com.android.volley.TimeoutError) {
                ERROR_SERVER_DOWN
            } else if (isServerProblem(error)) {
                handleServerError(error)
            } else if (isNetworkProblem(error)) {
                ERROR_NO_INTERNET
            } else {
                ERROR_OTHERS
            }
        }


    }


}
