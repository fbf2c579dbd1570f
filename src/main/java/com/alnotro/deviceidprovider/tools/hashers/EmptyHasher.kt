/*
 * A Hasher that performs no hashing and returns its input unchanged.
 */
package com.alnotro.deviceidprovider.tools.hashers

internal class EmptyHasher : Hasher {
	override fun hash(data: String): String {
		return data
	}
}
