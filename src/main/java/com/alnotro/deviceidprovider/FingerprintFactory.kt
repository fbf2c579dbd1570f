package com.alnotro.deviceidprovider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.alnotro.deviceidprovider.tools.executeSafe

/**
 * Builds a device id from values that survive app restarts and reinstalls: ANDROID_ID (per signing
 * key and user from Android O) and hardware Build fields. Build.FINGERPRINT and other values that
 * change with OS updates are left out on purpose.
 */
class FingerprintFactory private constructor(
	private val context: Context,
	private val configuration: Configuration
) {

	/**
	 * Calls listener once, on the calling thread, before returning. A value that cannot be read
	 * counts as an empty string, so the id is always produced.
	 */
	@SuppressLint("HardwareIds")
	fun getDeviceId(listener: (DeviceIdResult) -> Unit) {
		val androidId = executeSafe({
			Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
		}, "")
		val data = listOf(
			androidId,
			executeSafe({ Build.MANUFACTURER.orEmpty() }, ""),
			executeSafe({ Build.BRAND.orEmpty() }, ""),
			executeSafe({ Build.MODEL.orEmpty() }, ""),
			executeSafe({ Build.DEVICE.orEmpty() }, ""),
			executeSafe({ Build.BOARD.orEmpty() }, ""),
			executeSafe({ Build.HARDWARE.orEmpty() }, "")
		).joinToString("|")
		listener(DeviceIdResult(configuration.hasher.hash(data)))
	}

	companion object {
		@Volatile
		private var instance: FingerprintFactory? = null

		/**
		 * The first call creates the instance; later calls get it back with its first
		 * configuration. Only the application context is kept.
		 */
		fun getInstance(context: Context, configuration: Configuration): FingerprintFactory {
			return instance ?: synchronized(this) {
				instance ?: FingerprintFactory(context.applicationContext, configuration).also {
					instance = it
				}
			}
		}
	}
}
