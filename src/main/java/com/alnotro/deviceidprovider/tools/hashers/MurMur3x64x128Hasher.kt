package com.alnotro.deviceidprovider.tools.hashers

import com.google.common.hash.Hashing

/**
 * Keeps the low 8 bits, so byte -1 widens to 255, not -1.
 */
private const val UNSIGNED_MASK: Long = 0x000000FF

/**
 * MurmurHash3 x64 128-bit of the UTF-8 bytes, computed by Guava, as 32 lowercase hex digits.
 */
internal class MurMur3x64x128Hasher : Hasher {
	override fun hash(data: String): String {
		val bytes = Hashing.murmur3_128().hashString(data, Charsets.UTF_8).asBytes()
		val hex = StringBuilder(bytes.size * 2)
		for (byte in bytes) {
			val value = byte.toLong() and UNSIGNED_MASK
			// Two digits per byte, so 0x0a is written "0a", not "a".
			if (value < 0x10) hex.append('0')
			hex.append(java.lang.Long.toHexString(value))
		}
		return hex.toString()
	}
}
