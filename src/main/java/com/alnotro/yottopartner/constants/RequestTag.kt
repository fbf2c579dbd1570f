/*
 * String tags naming each kind of network request: server and user authentication, orders, units,
 * regions, device registration, delivery staff and a default.
 */
package com.alnotro.yottopartner.constants

object RequestTag {

    const val REQUEST_SERVER_AUTH = "request_serve_auth"
    const val REQUEST_USER_AUTH = "request_user_auth"
    const val REQUEST_DEFAULT = "request_default"
    const val REQUEST_ORDER = "request_order"
    const val REQUEST_UNIT = "request_unit"
    const val REQUEST_REGION = "request_regions"
    const val REQUEST_DEVICE_REGISTER = "request_device_register"
    const val REQUEST_DELIVERY_BOYS = "request_delivery_boys"
}
