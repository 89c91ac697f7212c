/*
 * Wraps a repeated field of OfflineClientSimpleInfo entries under tag 1 as an immutable wire
 * message, encoded through ADAPTER, which hands each element to OfflineClientSimpleInfo.ADAPTER.
 * The constructor takes an immutable copy and newBuilder hands back a mutable copy. equals and
 * hashCode cover the unknown fields as well as the list.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineClientSimpleList extends Message<OfflineClientSimpleList, OfflineClientSimpleList$Builder> {
    public static final ProtoAdapter<OfflineClientSimpleList> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineClientSimpleList.class);
    @WireField(adapter = "com.sytador.protobuf.cooperation.OfflineClientSimpleInfo#ADAPTER", label = Label.REPEATED, tag = 1)
    public final List<OfflineClientSimpleInfo> list;

    public OfflineClientSimpleList(List<OfflineClientSimpleInfo> list) {
        this(list, ByteString.EMPTY);
    }

    public OfflineClientSimpleList(List<OfflineClientSimpleInfo> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Because of the copy, later changes to the list passed in are not seen by this message.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public OfflineClientSimpleList$Builder newBuilder() {
        OfflineClientSimpleList$Builder builder = new OfflineClientSimpleList$Builder();
        // A fresh mutable copy, so edits through the builder leave this message's list untouched.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineClientSimpleList)) {
            return false;
        }
        OfflineClientSimpleList o = (OfflineClientSimpleList) other;
        return unknownFields().equals(o.unknownFields()) && this.list.equals(o.list);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The list hash is added after the unknown-field hash times 37; an empty list still adds
        // 1, per the List hash contract.
        result = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = result;
        return result;
    }
}
