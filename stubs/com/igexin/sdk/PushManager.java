/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves: the
 * members this project calls, and the two deliveries the SDK makes to the registered message
 * receiver. There is no push server here: a client id or a transmit message arrives only when a
 * caller hands one over.
 */
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    @SuppressWarnings("unchecked")
    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = (Class<? extends GTIntentService>) intentService;
    }

    /** Hands the registered receiver a client id, as the SDK does once it has registered. */
    public void deliverClientId(Context context, String clientId) {
        receiver().onReceiveClientId(context, clientId);
    }

    /** Hands the registered receiver a transmit message from the push server. */
    public void deliverTransmitMessage(Context context, byte[] payload) {
        receiver().onReceiveMessageData(context, new GTTransmitMessage(payload));
    }

    private GTIntentService receiver() {
        try {
            // Each delivery gets a fresh instance that is never created or attached as a service,
            // so fields don't persist and only the context argument works. With no receiver
            // registered, this throws NullPointerException.
            return intentService.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no push receiver registered", e);
        }
    }
}
