/*
 * Defines a two-field protobuf message: an int32 query size (tag 1) and an int32 query index (tag
 * 2), read and written through the ADAPTER that Wire derives from the field annotations. Equality
 * and hashing cover both fields and the unknown-field bytes. newBuilder() returns a builder
 * holding the same values, for deriving a changed copy.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarTopRecommendForm extends Message<CarTopRecommendForm, CarTopRecommendForm$Builder> {
    public static final ProtoAdapter<CarTopRecommendForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarTopRecommendForm.class);
    /**
     * Zero defaults for both fields; the constructors keep whatever is passed, including null.
     */
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public CarTopRecommendForm(Integer querySize, Integer queryIndex) {
        this(querySize, queryIndex, ByteString.EMPTY);
    }

    public CarTopRecommendForm(Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarTopRecommendForm)) {
            return false;
        }
        CarTopRecommendForm o = (CarTopRecommendForm) other;
        // Unknown fields are compared first, then each field with Internal.equals, which treats
        // two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex)) {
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
        int i;
        // The multiply by 37 is folded into each step here rather than done at the start of the
        // next one. Example: with unknown-field hash U, querySize 10 and queryIndex 2, the result
        // is (U*37+10)*37+2 = U*1369+372, and int overflow simply wraps.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.querySize != null) {
            i = this.querySize.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.queryIndex != null) {
            i = this.queryIndex.hashCode();
        } else {
            i = 0;
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarTopRecommendForm$Builder newBuilder() {
        CarTopRecommendForm$Builder builder = new CarTopRecommendForm$Builder();
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
