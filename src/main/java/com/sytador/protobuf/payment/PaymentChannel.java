/*
 * Immutable Wire protobuf message for a payment channel: a code, a name, an icon URL and a sort
 * order, plus any unrecognised wire fields kept as unknownFields. ADAPTER is built by reflection
 * from the @WireField annotations and does the encoding and decoding. PaymentChannel$Builder
 * produces instances, and newBuilder() turns an instance back into a builder. equals and hashCode
 * cover all four fields and the unknown fields, so a message passed through newBuilder().build()
 * equals the original.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PaymentChannel extends Message<PaymentChannel, PaymentChannel$Builder> {
    public static final ProtoAdapter<PaymentChannel> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentChannel.class);
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_ICONURL = "";
    public static final String DEFAULT_NAME = "";
    /**
     * The constructors never substitute these DEFAULT_* values, so a field passed as null stays
     * null in the object.
     */
    public static final Integer DEFAULT_SORT = Integer.valueOf(0);
    /**
     * The constructor parameters follow tag order (code, name, iconUrl, sort) rather than this
     * declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String iconUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer sort;

    public PaymentChannel(String code, String name, String iconUrl, Integer sort) {
        // Messages built directly in code start with no unknown fields.
        this(code, name, iconUrl, sort, ByteString.EMPTY);
    }

    public PaymentChannel(String code, String name, String iconUrl, Integer sort, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.name = name;
        this.iconUrl = iconUrl;
        this.sort = sort;
    }

    @Override
    public final PaymentChannel$Builder newBuilder() {
        PaymentChannel$Builder builder = new PaymentChannel$Builder();
        builder.code = this.code;
        builder.name = this.name;
        builder.iconUrl = this.iconUrl;
        builder.sort = this.sort;
        // Unknown fields are copied over so that rebuilding keeps data this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentChannel)) {
            return false;
        }
        PaymentChannel paymentChannel = (PaymentChannel) obj;
        // Unknown fields are compared first, so two messages that differ only there are unequal.
        // Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(paymentChannel.unknownFields()) || !Internal.equals(this.code, paymentChannel.code) || !Internal.equals(this.name, paymentChannel.name) || !Internal.equals(this.iconUrl, paymentChannel.iconUrl) || !Internal.equals(this.sort, paymentChannel.sort)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero marks "not computed yet", so a message whose hash really is 0 recomputes it on
        // every call.
        if (i != 0) {
            return i;
        }
        // Example: with all four fields null the result is unknownFields().hashCode() * 37^4, that
        // is * 1,874,161, wrapping on int overflow.
        i = (unknownFields().hashCode() * 37) + (this.code != null ? this.code.hashCode() : 0);
        i = (i * 37) + (this.name != null ? this.name.hashCode() : 0);
        i = (i * 37) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        i = (i * 37) + (this.sort != null ? this.sort.hashCode() : 0);
        this.hashCode = i;
        return i;
    }
}
