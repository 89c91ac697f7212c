/*
 * Reads the Wi-Fi MAC address from the WifiManager of the application context.
 */
package com.fenlenor.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager

object NetworkUtil {
    /**
     * The MAC address of the Wi-Fi interface, or an empty string when there is none.
     */
    @SuppressLint("HardwareIds")
    fun wifiMac(): String {
        // The as? cast and the ?. chain turn a missing service or connection info into the empty
        // string.
        val wifiManager = AppContext.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifiManager?.connectionInfo?.macAddress ?: ""
    }
}
