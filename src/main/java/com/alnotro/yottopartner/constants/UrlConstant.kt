/*
 * Maps each server name to its licence verification URL and holds the relative API paths. Server
 * names come from the server_list string array in app resources, with built-in names used when the
 * resources aren't available. The map is built lazily, so the array and the property above are
 * read before it on first access to UrlConstant.
 */
package com.alnotro.yottopartner.constants

import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.R

object UrlConstant {

    private const val URL_STAGING_LICENSE = "http://203.0.113.20:3003/subdomains/verify_device.json"
    private const val URL_PRODUCTION_LICENSE = "http://license.example/subdomains/verify_device.json"
    private const val URL_DEVELOPMENT_LICENSE = "http://203.0.113.10:3003/subdomains/verify_device.json"

    /**
     * Read once on first access; a null resources leaves this null, and the built-in names are
     * used instead.
     */
    private val licenseUrls = PartnerApplication.instance.resources?.getStringArray(R.array.server_list)

    // Setting for runs off the real servers: the system property partner.license.url, when set,
    // replaces every licence URL below.
    private val licenseUrlSetting: String? = System.getProperty("partner.license.url")

    val licenseUrlMap: Map<String, String> by lazy {
        // Entries are taken by position, 0 for production, 1 for development and 2 for staging; an
        // array shorter than three throws here, and duplicate names keep only the last pair.
        mapOf(
            (licenseUrls?.get(0) ?: "Production") to (licenseUrlSetting ?: URL_PRODUCTION_LICENSE),
            (licenseUrls?.get(1) ?: "Development") to (licenseUrlSetting ?: URL_DEVELOPMENT_LICENSE),
            (licenseUrls?.get(2) ?: "Staging") to (licenseUrlSetting ?: URL_STAGING_LICENSE)
        )
    }

    const val UNIT_EMAIL_PATH = "/api/v2/users/login"
    const val UNIT_TOGGLE_ONLINE_URL = "/api/v2/units/toggle_online_order"
    const val DEVICE_REGISTRATION_URL = "/api/v2/fcm_devices"
    const val UNIT_URL = "/api/v2/units"
    const val ORDER_URL = "/api/v2/orders"
    const val REGION_URL = "/api/v2/regions"
    const val DELIVERY_BOY_URL = "/api/v2/delivery_boys"
    /**
     * Unlike the other paths, this one has no /api/v2 prefix.
     */
    const val AVAILABLE_DELIVERY_BOY_URL = "/reallocate_delivery_boy"

    private const val DELIVERY_BASE_URL_DEV = "https://deliveryboy.example"
    private const val DELIVERY_BASE_URL = "https://devlivelocation.example"
}
