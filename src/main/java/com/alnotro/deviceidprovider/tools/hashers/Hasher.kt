/*
 * Contract for turning a string into its hashed string form.
 */
package com.alnotro.deviceidprovider.tools.hashers

internal interface Hasher {
	fun hash(data: String): String
}
