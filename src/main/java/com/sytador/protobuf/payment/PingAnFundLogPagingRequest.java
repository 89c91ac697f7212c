/*
 * Immutable protobuf request that pairs a PingAnFundLogFilters message with two INT32 paging
 * values, querySize and queryIndex. ADAPTER encodes the filter as a nested message through that
 * class's own ADAPTER and the integers as varints. newBuilder() copies the values into a builder
 * that shares the same immutable filter instance, and equals and hashCode include unknownFields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PingAnFundLogPagingRequest extends Message<PingAnFundLogPagingRequest, PingAnFundLogPagingRequest$Builder> {
    public static final ProtoAdapter<PingAnFundLogPagingRequest> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogPagingRequest.class);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);

    /**
     * The adapter string is resolved by name at runtime, so it must keep matching the
     * PingAnFundLogFilters class and its static ADAPTER field.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.PingAnFundLogFilters#ADAPTER")
    public final PingAnFundLogFilters filter;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public PingAnFundLogPagingRequest(PingAnFundLogFilters filter, Integer querySize, Integer queryIndex) {
        this(filter, querySize, queryIndex, ByteString.EMPTY);
    }

    /**
     * A null filter or count is stored as null, and the encoder leaves null fields out.
     */
    public PingAnFundLogPagingRequest(PingAnFundLogFilters filter, Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.filter = filter;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    @Override
    public final PingAnFundLogPagingRequest$Builder newBuilder() {
        PingAnFundLogPagingRequest$Builder builder = new PingAnFundLogPagingRequest$Builder();
        builder.filter = this.filter;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnFundLogPagingRequest)) {
            return false;
        }
        PingAnFundLogPagingRequest pingAnFundLogPagingRequest = (PingAnFundLogPagingRequest) obj;
        // The filter is compared with its own equals, so two requests match only when their
        // filters agree field by field, unknown fields included.
        return unknownFields().equals(pingAnFundLogPagingRequest.unknownFields()) && Internal.equals(this.filter, pingAnFundLogPagingRequest.filter) && Internal.equals(this.querySize, pingAnFundLogPagingRequest.querySize) && Internal.equals(this.queryIndex, pingAnFundLogPagingRequest.queryIndex);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode() * 37;
        PingAnFundLogFilters pingAnFundLogFilters = this.filter;
        // The nested filter computes and caches its own hash. With unknownFields hash u and hashes
        // f, s, q for filter, querySize and queryIndex, the result is ((u*37 + f)*37 + s)*37 + q.
        int hashCode = (i + (pingAnFundLogFilters != null ? pingAnFundLogFilters.hashCode() : 0)) * 37;
        Integer num = this.querySize;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 37;
        num = this.queryIndex;
        hashCode += num != null ? num.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }
}
