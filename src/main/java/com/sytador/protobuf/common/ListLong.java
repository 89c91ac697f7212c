/*
 * Wraps a repeated int64 field with tag 1 as an immutable Wire message. Construction copies the
 * list, equality and hashing cover the list plus the unknown fields, and newBuilder gives a
 * builder its own mutable copy, so changes there cannot reach this instance.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class ListLong extends Message<ListLong, ListLong$Builder> {
    public static final ProtoAdapter<ListLong> ADAPTER = ProtoAdapter.newMessageAdapter(ListLong.class);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REPEATED, tag = 1)
    public final List<Long> list;

    public ListLong(List<Long> list) {
        this(list, ByteString.EMPTY);
    }

    public ListLong(List<Long> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means that changing the source list after construction, whether it
        // belongs to a caller or a builder, leaves this message unchanged.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListLong)) {
            return false;
        }
        ListLong o = (ListLong) other;
        return unknownFields().equals(o.unknownFields()) && this.list.equals(o.list);
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field; a stored zero counts as not
        // computed, so a true hash of zero is recomputed each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A Long hashes as its high and low 32 bits XORed together, so [1L, 2L] has list hash (31
        // + 1) * 31 + 2 = 994, and the result is u * 37 + 994 for unknown-field hash u.
        result = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public final ListLong$Builder newBuilder() {
        ListLong$Builder builder = new ListLong$Builder();
        // The stored list cannot be modified, so the builder gets a mutable copy it can append to.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
