/*
 * Wraps a single int64 field with tag 1 as a Wire message. The value is a boxed Long that may be
 * null, and DEFAULT_VALUE 0 only names the fallback without the constructor applying it. Equality,
 * hashing and newBuilder all combine the value with the unknown fields.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SingleLong extends Message<SingleLong, SingleLong$Builder> {
    public static final ProtoAdapter<SingleLong> ADAPTER = ProtoAdapter.newMessageAdapter(SingleLong.class);
    public static final Long DEFAULT_VALUE = Long.valueOf(0);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long value;

    public SingleLong(Long value) {
        this(value, ByteString.EMPTY);
    }

    public SingleLong(Long value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SingleLong)) {
            return false;
        }
        SingleLong o = (SingleLong) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.value, o.value);
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field acts as the cache, and zero there means the hash has not
        // been computed yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        // A Long hashes as its upper and lower halves XORed, so 5 gives 5 and 4294967296 gives 1;
        // the result is u * 37 plus that value, and a null value adds 0.
        int i = (this.value != null ? this.value.hashCode() : 0) + result;
        this.hashCode = i;
        return i;
    }

    @Override
    public final SingleLong$Builder newBuilder() {
        SingleLong$Builder builder = new SingleLong$Builder();
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
