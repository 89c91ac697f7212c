/*
 * Immutable Wire message combining four int32 counters (recordCount, queryCount, querySize and
 * queryIndex, under tags 1 to 4) with a repeated OfflineBankAccountInfo field under tag 5. The
 * builder assembles it, the constructor freezes the list, and newBuilder() reverses the process
 * with a mutable copy. equals and hashCode cover every field and the unknown-field bytes. No
 * relationship between the counters and the list size is checked.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineBankAccountPagingResult extends Message<OfflineBankAccountPagingResult, OfflineBankAccountPagingResult$Builder> {
    public static final ProtoAdapter<OfflineBankAccountPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineBankAccountPagingResult.class);
    public static final Integer DEFAULT_RECORDCOUNT = 0;
    /**
     * The chained defaults all resolve to the same Integer 0. They are not applied to unset
     * fields, which stay null.
     */
    public static final Integer DEFAULT_QUERYCOUNT = OfflineBankAccountPagingResult.DEFAULT_RECORDCOUNT;
    public static final Integer DEFAULT_QUERYSIZE = OfflineBankAccountPagingResult.DEFAULT_QUERYCOUNT;
    public static final Integer DEFAULT_QUERYINDEX = OfflineBankAccountPagingResult.DEFAULT_QUERYSIZE;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;
    /**
     * REPEATED means each element is written as its own tag-5 entry using
     * OfflineBankAccountInfo.ADAPTER, and decoding appends the entries in order.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.payment.OfflineBankAccountInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<OfflineBankAccountInfo> list;

    public OfflineBankAccountPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<OfflineBankAccountInfo> list) {
        this(recordCount, queryCount, querySize, queryIndex, list, ByteString.EMPTY);
    }

    public OfflineBankAccountPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<OfflineBankAccountInfo> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // Only the list is copied, into an unmodifiable list; the counter values are stored as
        // given.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final OfflineBankAccountPagingResult$Builder newBuilder() {
        OfflineBankAccountPagingResult$Builder builder = new OfflineBankAccountPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // The builder gets a separate mutable copy, so edits to it leave this message's list
        // untouched.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineBankAccountPagingResult)) {
            return false;
        }
        OfflineBankAccountPagingResult o = (OfflineBankAccountPagingResult) other;
        // Counters are compared null-safely. The list uses List.equals, so element order and each
        // entry's own equals decide the result.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.recordCount, o.recordCount) && Internal.equals(this.queryCount, o.queryCount) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex) && this.list.equals(o.list)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash, so a true hash of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Counters are chained in tag order with nulls as 0, and the list hash is added last
        // without a multiply. Example: with all counters null and an empty list, the result is
        // U*37^5 + 1, since an empty List hashes to 1.
        int result2 = ((unknownFields().hashCode() * 37) + (this.recordCount != null ? this.recordCount.hashCode() : 0)) * 37;
        if (this.queryCount != null) {
            i = this.queryCount.hashCode();
        } else {
            i = 0;
        }
        result2 = (result2 + i) * 37;
        if (this.querySize != null) {
            i = this.querySize.hashCode();
        } else {
            i = 0;
        }
        result2 = (result2 + i) * 37;
        if (this.queryIndex != null) {
            i = this.queryIndex.hashCode();
        } else {
            i = 0;
        }
        result2 = (result2 + i) * 37;
        result = result2 + this.list.hashCode();
        this.hashCode = result;
        return result;
    }
}
