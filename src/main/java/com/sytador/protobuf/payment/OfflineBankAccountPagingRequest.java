/*
 * Immutable Wire message carrying three int32 fields, querySize, queryIndex and clientId, under
 * tags 1 to 3. It is created through its builder or constructors and turned back into a builder
 * with newBuilder(). It is compared and hashed over all three fields plus the unknown-field bytes,
 * and the hash is cached after the first computation.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineBankAccountPagingRequest extends Message<OfflineBankAccountPagingRequest, OfflineBankAccountPagingRequest$Builder> {
    public static final ProtoAdapter<OfflineBankAccountPagingRequest> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineBankAccountPagingRequest.class);
    public static final Integer DEFAULT_QUERYSIZE = 0;
    /**
     * Each default is chained to the one above, so all three are 0 and refer to the same Integer.
     * This relies on declaration order: a qualified static read before initialization would yield
     * null.
     */
    public static final Integer DEFAULT_QUERYINDEX = OfflineBankAccountPagingRequest.DEFAULT_QUERYSIZE;
    public static final Integer DEFAULT_CLIENTID = OfflineBankAccountPagingRequest.DEFAULT_QUERYINDEX;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer clientId;

    public OfflineBankAccountPagingRequest(Integer querySize, Integer queryIndex, Integer clientId) {
        this(querySize, queryIndex, clientId, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the superclass so they are written back out on encode.
     */
    public OfflineBankAccountPagingRequest(Integer querySize, Integer queryIndex, Integer clientId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        this.clientId = clientId;
    }

    @Override
    public final OfflineBankAccountPagingRequest$Builder newBuilder() {
        OfflineBankAccountPagingRequest$Builder builder = new OfflineBankAccountPagingRequest$Builder();
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.clientId = this.clientId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineBankAccountPagingRequest)) {
            return false;
        }
        OfflineBankAccountPagingRequest o = (OfflineBankAccountPagingRequest) other;
        // Integer values are compared by value through Internal.equals, which treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex) && Internal.equals(this.clientId, o.clientId)) {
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
        int hashCode;
        // Hash chain in tag order, with nulls counting as 0. Example: for querySize 10, queryIndex
        // 2 and clientId null it gives U*50653 + 10*1369 + 2*37 = U*50653 + 13764, where U is the
        // unknown-fields hash.
        int result2 = ((unknownFields().hashCode() * 37) + (this.querySize != null ? this.querySize.hashCode() : 0)) * 37;
        if (this.queryIndex != null) {
            hashCode = this.queryIndex.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result2 + hashCode) * 37;
        if (this.clientId != null) {
            hashCode = this.clientId.hashCode();
        } else {
            hashCode = 0;
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }
}
