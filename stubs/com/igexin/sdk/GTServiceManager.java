/*
 * Stand-in for the Getui push SDK's GTServiceManager (com.igexin.sdk), which no registry serves:
 * only the members this project's PushService calls. The push connection is not rebuilt: the
 * service binds nothing and is not restarted by the system.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(Context context) {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public int onStartCommand(Service service, Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }
}
