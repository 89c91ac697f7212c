/*
 * Immutable protobuf response for one page of fund log entries: four INT32 counters (recordCount,
 * queryCount, querySize, queryIndex) and a repeated list of PingAnFundLogInfo messages. ADAPTER
 * encodes each list element through PingAnFundLogInfo's adapter under tag 5. The constructor
 * freezes the list, newBuilder() hands back a mutable copy, and equals and hashCode combine all
 * fields with unknownFields. Nothing here checks that the counters agree with the list size.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnFundLogPagingResult extends Message<PingAnFundLogPagingResult, PingAnFundLogPagingResult$Builder> {
    public static final ProtoAdapter<PingAnFundLogPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogPagingResult.class);
    public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    /**
     * REPEATED means each entry is written as its own tag 5 record, and decoding collects them in
     * order.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.payment.PingAnFundLogInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PingAnFundLogInfo> logList;

    public PingAnFundLogPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<PingAnFundLogInfo> logList) {
        this(recordCount, queryCount, querySize, queryIndex, logList, ByteString.EMPTY);
    }

    public PingAnFundLogPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<PingAnFundLogInfo> logList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // The frozen copy keeps the message immutable even if the builder's list is changed
        // afterwards.
        this.logList = Internal.immutableCopyOf("logList", logList);
    }

    @Override
    public final PingAnFundLogPagingResult$Builder newBuilder() {
        PingAnFundLogPagingResult$Builder builder = new PingAnFundLogPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // A fresh mutable copy, because the stored list cannot be modified.
        builder.logList = Internal.copyOf("logList", this.logList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnFundLogPagingResult)) {
            return false;
        }
        PingAnFundLogPagingResult pingAnFundLogPagingResult = (PingAnFundLogPagingResult) obj;
        // logList uses List.equals, which depends on PingAnFundLogInfo.equals and on element
        // order.
        return unknownFields().equals(pingAnFundLogPagingResult.unknownFields()) && Internal.equals(this.recordCount, pingAnFundLogPagingResult.recordCount) && Internal.equals(this.queryCount, pingAnFundLogPagingResult.queryCount) && Internal.equals(this.querySize, pingAnFundLogPagingResult.querySize) && Internal.equals(this.queryIndex, pingAnFundLogPagingResult.queryIndex) && this.logList.equals(pingAnFundLogPagingResult.logList);
    }

    @Override
    public final int hashCode() {
        // A stored value of 0 means the hash has not been computed yet.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknownFields hash u, counter hashes r, c, s, q and list hash L, the result is
        // ((((u*37+r)*37+c)*37+s)*37+q)*37+L. An Integer's hash is its own value, so recordCount 5
        // adds 5 at that step.
        i = unknownFields().hashCode() * 37;
        Integer num = this.recordCount;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 37;
        num = this.queryCount;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 37;
        num = this.querySize;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 37;
        num = this.queryIndex;
        hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 37) + this.logList.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }
}
