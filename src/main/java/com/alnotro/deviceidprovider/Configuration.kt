package com.alnotro.deviceidprovider

import com.alnotro.deviceidprovider.tools.hashers.EmptyHasher
import com.alnotro.deviceidprovider.tools.hashers.Hasher
import com.alnotro.deviceidprovider.tools.hashers.MurMur3x64x128Hasher

/**
 * The version picks how the device id is hashed: 1 is MurmurHash3 x64 128-bit, any other version
 * leaves the collected data unhashed.
 */
class Configuration(val version: Int) {
	internal val hasher: Hasher
		get() = when (version) {
			1 -> MurMur3x64x128Hasher()
			else -> EmptyHasher()
		}
}
