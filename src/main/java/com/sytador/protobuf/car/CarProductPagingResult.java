/*
 * Immutable protobuf message for one page of car product results: four int32 counters at tags 1 to
 * 4 and a repeated CarProductInfo list at tag 5. ADAPTER is built by reflection over the
 * @WireField annotations and encodes and decodes the message. Bytes for tags it does not know are
 * kept in unknownFields and count in equality and hashing. newBuilder and the builder's build
 * carry every field and the unknown bytes, so an edit-and-rebuild keeps unknown data.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class CarProductPagingResult extends Message<CarProductPagingResult, CarProductPagingResult$Builder> {
    public static final ProtoAdapter<CarProductPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductPagingResult.class);
    /**
     * Zero defaults for the counters. The constructors never substitute them, so an unset counter
     * stays null in the message.
     */
    public static final Integer DEFAULT_RECORDCOUNT = 0;
    public static final Integer DEFAULT_QUERYCOUNT = 0;
    public static final Integer DEFAULT_QUERYSIZE = 0;
    public static final Integer DEFAULT_QUERYINDEX = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;
    @WireField(tag = 5, adapter = "com.sytador.protobuf.car.CarProductInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CarProductInfo> productList;

    /**
     * Convenience form for messages built in code, which carry no unknown fields.
     */
    public CarProductPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<CarProductInfo> productList) {
        this(recordCount, queryCount, querySize, queryIndex, productList, ByteString.EMPTY);
    }

    public CarProductPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<CarProductInfo> productList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // Copied into an unmodifiable list, so later changes to the caller's or the builder's list
        // cannot alter this message.
        this.productList = Internal.immutableCopyOf("productList", productList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductPagingResult)) {
            return false;
        }
        CarProductPagingResult o = (CarProductPagingResult) other;
        // Fields are compared null-safely. unknownFields is compared first, so two messages with
        // the same known fields but different unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.recordCount, o.recordCount) && Internal.equals(this.queryCount, o.queryCount) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex) && this.productList.equals(o.productList);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash truly works out to 0 recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Each step is acc = acc*37 + fieldHash, with null counting as 0. It folds in
        // unknownFields, then tags 1 to 5 in order; the locals i and hashCode just take turns as
        // the accumulator.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.recordCount != null) {
            i = this.recordCount.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        if (this.queryCount != null) {
            hashCode = this.queryCount.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (i + hashCode) * 37;
        if (this.querySize != null) {
            i = this.querySize.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        if (this.queryIndex != null) {
            hashCode = this.queryIndex.hashCode();
        } else {
            hashCode = 0;
        }
        result = ((i + hashCode) * 37) + this.productList.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarProductPagingResult$Builder newBuilder() {
        CarProductPagingResult$Builder builder = new CarProductPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // A mutable copy, because the message's own list is unmodifiable and the builder must
        // allow edits.
        builder.productList = Internal.copyOf("productList", this.productList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
