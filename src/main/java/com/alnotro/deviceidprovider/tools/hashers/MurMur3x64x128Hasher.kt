package com.alnotro.deviceidprovider.tools.hashers

/**
 * Keeps the low 8 bits, so byte -1 widens to 255, not -1.
 */
private const val UNSIGNED_MASK: Long = 0x000000FF
