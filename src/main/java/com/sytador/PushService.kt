/*
 * Hosts the push SDK's service by forwarding each lifecycle call to the GTServiceManager
 * singleton. Each callback runs super first, then delegates; onBind and onStartCommand return
 * whatever the manager returns, so binding and restart behaviour are decided by the SDK.
 */
package com.sytador

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager

class PushService() : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return GTServiceManager.getInstance().onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        GTServiceManager.getInstance().onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GTServiceManager.getInstance().onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GTServiceManager.getInstance().onLowMemory()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return GTServiceManager.getInstance().onStartCommand(this, intent, flags, startId)
    }
}
