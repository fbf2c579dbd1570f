package com.alnotro.deviceidprovider

/**
 * What FingerprintFactory.getDeviceId hands its callback: the hashed device id.
 */
data class DeviceIdResult(val deviceId: String)
