/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves: only the
 * members this project calls. There is no push server here: it records the app's push service and
 * message receiver, and no client id or message ever arrives from outside.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.pushService = pushService;
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
    }
}
