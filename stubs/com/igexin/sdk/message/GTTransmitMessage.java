/*
 * Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message), which no registry
 * serves: a pass-through message with its payload bytes.
 */
package com.igexin.sdk.message;

/**
 * Only the payload here; the SDK's message carries ids as well.
 */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
