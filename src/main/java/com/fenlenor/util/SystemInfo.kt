/*
 * Every property is a getter and each function reads on call, so each use queries the system
 * afresh instead of keeping a value from startup.
 */
package com.fenlenor.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

/**
 * System values sent with the device registration. The telephony reads need READ_PHONE_STATE,
 * which the caller checks first; a value the system does not give is an empty string.
 */
@SuppressLint("MissingPermission", "HardwareIds")
object SystemInfo {
    val imei: String
        get() = DeviceInfo.telephonyManager.deviceId ?: ""

    val imsi: String
        get() = DeviceInfo.telephonyManager.subscriberId ?: ""

    /**
     * The system's own id for this device (ANDROID_ID).
     */
    val uuid: String
        get() = Settings.Secure.getString(AppContext.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * osName is always "Android"; osVersion is Build.VERSION.RELEASE, a release string such as
     * "10".
     */
    fun osName(): String = "Android"

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""
}
