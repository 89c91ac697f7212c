/*
 * Immutable Wire message wrapping one repeated field of OfflineBankAccountInfo entries, encoded
 * under tag 1 with the element type's adapter. The builder fills it, and newBuilder() hands back
 * an editable copy. equals and hashCode cover the list plus the unknown-field bytes.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineBankAccountList extends Message<OfflineBankAccountList, OfflineBankAccountList$Builder> {
    public static final ProtoAdapter<OfflineBankAccountList> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineBankAccountList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.OfflineBankAccountInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<OfflineBankAccountInfo> list;

    public OfflineBankAccountList(List<OfflineBankAccountInfo> list) {
        this(list, ByteString.EMPTY);
    }

    public OfflineBankAccountList(List<OfflineBankAccountInfo> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so later changes to the caller's or builder's list do not
        // reach this message.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final OfflineBankAccountList$Builder newBuilder() {
        OfflineBankAccountList$Builder builder = new OfflineBankAccountList$Builder();
        // Gives the builder its own mutable copy, because the message's list is unmodifiable and
        // the builder's list may be edited.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineBankAccountList)) {
            return false;
        }
        OfflineBankAccountList o = (OfflineBankAccountList) other;
        if (unknownFields().equals(o.unknownFields()) && this.list.equals(o.list)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // List.hashCode combines each element's hash in order, so entry order affects both this
        // value and equals.
        result = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = result;
        return result;
    }
}
