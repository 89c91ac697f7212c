/*
 * Immutable Wire message that wraps a repeated field of UserNotifyItem messages under tag 1. The
 * constructor stores an immutable copy of the list, and newBuilder hands out a mutable copy, so
 * neither a builder nor a caller can change a built message. ADAPTER encodes each item with
 * UserNotifyItem's adapter. equals and hashCode cover the list and the unknown fields, and the
 * hash is cached in a field inherited from Message.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class UserNotifyList extends Message<UserNotifyList, UserNotifyList$Builder> {
    public static final ProtoAdapter<UserNotifyList> ADAPTER = ProtoAdapter.newMessageAdapter(UserNotifyList.class);

    /**
     * 消息列表
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.UserNotifyItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<UserNotifyItem> notifyList;

    public UserNotifyList(List<UserNotifyItem> notifyList) {
        this(notifyList, ByteString.EMPTY);
    }

    public UserNotifyList(List<UserNotifyItem> notifyList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable snapshot, so later changes to the builder's or the caller's list
        // cannot alter this message; a null list is rejected here.
        this.notifyList = Internal.immutableCopyOf("notifyList", notifyList);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserNotifyList)) return false;
        UserNotifyList o = (UserNotifyList) other;
        // notifyList needs no null check because the constructor never stores null; lists are
        // equal only when their items are equal in the same order.
        return unknownFields().equals(o.unknownFields())
                && this.notifyList.equals(o.notifyList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list's hash depends on the items and their order; a cached 0 means the hash has
            // not been computed yet.
            result = result * 37 + this.notifyList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public UserNotifyList$Builder newBuilder() {
        UserNotifyList$Builder builder = new UserNotifyList$Builder();
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // message's list unchanged.
        builder.notifyList = Internal.copyOf("notifyList", this.notifyList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
