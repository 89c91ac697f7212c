/*
 * Wraps a single int32 field with tag 1 as a Wire message. The value is a boxed Integer so it can
 * be null, and DEFAULT_VALUE 0 names the fallback without the constructor applying it. equals,
 * hashCode and newBuilder each use the value together with the unknown fields.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SingleInt extends Message<SingleInt, SingleInt$Builder> {
    public static final ProtoAdapter<SingleInt> ADAPTER = ProtoAdapter.newMessageAdapter(SingleInt.class);
    public static final Integer DEFAULT_VALUE = Integer.valueOf(0);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer value;

    public SingleInt(Integer value) {
        this(value, ByteString.EMPTY);
    }

    public SingleInt(Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SingleInt)) {
            return false;
        }
        SingleInt o = (SingleInt) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.value, o.value);
    }

    @Override
    public final int hashCode() {
        // Reads the cache in the inherited hashCode field, where a stored zero counts as not
        // computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        // With unknown-field hash u and value 5 the result is u * 37 + 5, since an Integer hashes
        // to itself. A null value adds 0, so null and 0 hash alike even though they are not equal.
        int i = (this.value != null ? this.value.hashCode() : 0) + result;
        this.hashCode = i;
        return i;
    }

    @Override
    public final SingleInt$Builder newBuilder() {
        SingleInt$Builder builder = new SingleInt$Builder();
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
