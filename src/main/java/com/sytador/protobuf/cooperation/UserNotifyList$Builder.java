/*
 * Builds a UserNotifyList; the list starts empty and mutable, so items can be added to it
 * directly, and build() passes it with the unknown fields to the constructor, which copies it.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class UserNotifyList$Builder extends Message.Builder<UserNotifyList, UserNotifyList$Builder> {
    public List<UserNotifyItem> notifyList;

    public UserNotifyList$Builder() {
        this.notifyList = Internal.newMutableList();
    }

    public UserNotifyList$Builder notifyList(List<UserNotifyItem> notifyList) {
        // Throws if an element is null; the caller's list is then kept by reference, so changes
        // made to it before build() are still seen.
        Internal.checkElementsNotNull(notifyList);
        this.notifyList = notifyList;
        return this;
    }

    @Override
    public UserNotifyList build() {
        return new UserNotifyList(notifyList, super.buildUnknownFields());
    }
}
