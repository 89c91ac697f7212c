/*
 * Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message), which no
 * registry serves: the app only receives it and reads nothing of it.
 */
package com.igexin.sdk.message;

/**
 * Empty here; the SDK's class carries the notification's fields.
 */
public class GTNotificationMessage {
}
