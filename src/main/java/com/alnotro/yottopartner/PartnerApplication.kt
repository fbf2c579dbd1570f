/*
 * Application subclass that, on start, loads shared preferences, works out a device id, opens the
 * database and tags Crashlytics with the signed-in user. The companion object holds process-wide
 * state, and its getters read preferences that onCreate must have set first. addToRequestQueue
 * sends each Volley request through one lazily created queue, applying a timeout, retry rules and
 * a tag.
 */
package com.alnotro.yottopartner

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.alnotro.deviceidprovider.Configuration
import com.alnotro.deviceidprovider.FingerprintFactory
import com.alnotro.yottopartner.constants.PrefConstant
import com.alnotro.yottopartner.constants.RequestTag
import com.alnotro.yottopartner.models.licenseserver.LicenseServerRes
import com.alnotro.yottopartner.models.user.SignedUser
import com.alnotro.yottopartner.storages.PartnerDB
import com.alnotro.yottopartner.storages.SharedPrefHelper

class PartnerApplication : Application() {

	private var mRequestQueue: RequestQueue? = null

	var deviceUniqueId: String? = null

	companion object {
		private lateinit var mContext: Application
		var mPreference: SharedPrefHelper? = null
		var partnerDB: PartnerDB? = null

		var notifyInitiated = false

		/**
		 * The lateinit mContext is set in onCreate, so reading instance before that throws.
		 */
		val instance: PartnerApplication
			@Synchronized get() {
				return mContext as PartnerApplication
			}

		/**
		 * Parses the stored JSON on every call, so the result is null when no user info is stored.
		 */
		val user: SignedUser? get() {
			return Gson().fromJson(mPreference?.getString(PrefConstant.PREF_USER_INFO), SignedUser::class.java)
		}

		/**
		 * Any parse failure or missing nested field is caught, its stack trace printed, and null
		 * returned.
		 */
		val deviceId: Int? get() {
			var deviceId: Int? = null
			try {
				deviceId =
						Gson().fromJson(mPreference?.getString(PrefConstant.PREF_SERVER_INFO), LicenseServerRes::class.java)
								.device.deviceId
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return deviceId
		}

		val baseUrl: String? get() {
			var baseUrl: String? = null
			try {
				baseUrl =
						Gson().fromJson(mPreference?.getString(PrefConstant.PREF_SERVER_INFO), LicenseServerRes::class.java)
								.domain.url
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return baseUrl
		}
	}

	override fun onCreate() {
		super.onCreate()

		mPreference = SharedPrefHelper.getInstance(this)
		mContext = this

		// From M onward (where the Wi-Fi MAC reads as a fixed placeholder) the id comes from the
		// FingerprintFactory callback; older releases read the Wi-Fi MAC address.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && TextUtils.isEmpty(deviceUniqueId)) {
			val fingerprintFactory = FingerprintFactory.getInstance(this, Configuration(1))
			// deviceUniqueId stays null until this callback runs.
			fingerprintFactory.getDeviceId {
				deviceUniqueId = it.deviceId
			}
		} else {
			val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
			deviceUniqueId = wifi.connectionInfo.macAddress
		}

		partnerDB = PartnerDB.getInstance(this)

		// The user is parsed twice, once for the check and once inside let.
		if (mPreference != null && user != null) {
			PartnerApplication.user?.let { userData ->
				val keysAndValues = CustomKeysAndValues.Builder()
						.putLong("User ID:", userData.id)
						.putString("User Name:", userData.name())
						.putString("Email Id:", userData.email)
						.build()
				FirebaseCrashlytics.getInstance().setUserId(userData.id.toString())
				FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues)
			}
		}
	}


	fun <T> addToRequestQueue(req: Request<T>, tag: String? = RequestTag.REQUEST_DEFAULT) {
		// POST and PUT get zero retries, so a timed-out write is not sent a second time.
		val isWriteRequest = req.method == Request.Method.POST || req.method == Request.Method.PUT

		val socketTimeout = 10000
		//0 retries - for disabling retry

		val retryPolicy = DefaultRetryPolicy(
				socketTimeout,
				if (isWriteRequest) 0 else DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

		// A null or empty tag falls back to REQUEST_DEFAULT.
		req.tag = if (TextUtils.isEmpty(tag)) RequestTag.REQUEST_DEFAULT else tag
		req.retryPolicy = retryPolicy

		req.setShouldCache(false)

		// Cancels queued requests with the same tag first, so callers using the default tag cancel
		// each other's pending requests.
		getRequestQueue()?.cancelAll(req.tag)
		getRequestQueue()?.add(req)
	}

	/**
	 * Creates the queue on first use without locking.
	 */
	private fun getRequestQueue(): RequestQueue? {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(applicationContext)
		}
		return mRequestQueue
	}


}
