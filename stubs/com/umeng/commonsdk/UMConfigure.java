/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), which no registry serves: only the members
 * this project calls. Analytics is an outside service: nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
