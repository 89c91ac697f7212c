/*
 * Immutable protobuf message for one page of sell-car order list items together with four integer
 * counters, encoded by ADAPTER from the @WireField annotations. The constructor stores the
 * counters as given and turns orderList into an unmodifiable list. newBuilder() gives a builder a
 * mutable copy of that list, so edits there never reach this message. equals and hashCode cover
 * all five fields plus the unknown-field bytes, and the hash is cached after first use.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

import java.util.List;

public final class SellCarOrderPagingResult extends Message<SellCarOrderPagingResult, SellCarOrderPagingResult$Builder> {
    public static final ProtoAdapter<SellCarOrderPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderPagingResult.class);
    /**
     * These 0 defaults are not applied by the constructor; a counter left unset stays null.
     */
    public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;
    /**
     * REPEATED: each element is written as its own tag-5 entry, and an empty list writes nothing.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.carOrder.SellCarOrderListItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<SellCarOrderListItem> orderList;

    public SellCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<SellCarOrderListItem> orderList) {
        this(recordCount, queryCount, querySize, queryIndex, orderList, ByteString.EMPTY);
    }

    public SellCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<SellCarOrderListItem> orderList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // A null list is rejected here, which is why equals and hashCode below use orderList
        // without null checks.
        this.orderList = Internal.immutableCopyOf("orderList", orderList);
    }

    @Override
    public final SellCarOrderPagingResult$Builder newBuilder() {
        SellCarOrderPagingResult$Builder builder = new SellCarOrderPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // A mutable copy, so adding to builder.orderList never changes this message's list.
        builder.orderList = Internal.copyOf("orderList", this.orderList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SellCarOrderPagingResult)) {
            return false;
        }
        SellCarOrderPagingResult sellCarOrderPagingResult = (SellCarOrderPagingResult) obj;
        // List equality is element by element in order, so the same items in another order make
        // two results unequal.
        return unknownFields().equals(sellCarOrderPagingResult.unknownFields()) && Internal.equals(this.recordCount, sellCarOrderPagingResult.recordCount) && Internal.equals(this.queryCount, sellCarOrderPagingResult.queryCount) && Internal.equals(this.querySize, sellCarOrderPagingResult.querySize) && Internal.equals(this.queryIndex, sellCarOrderPagingResult.queryIndex) && this.orderList.equals(sellCarOrderPagingResult.orderList);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // hashCode holds the cached hash code; 0 means not yet computed
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode();
        // Each counter is folded in as running*37 + hash; Integer.hashCode is the value itself, so
        // a running value of 3 and a recordCount of 10 give 121.
        hashCode = (i * 37) + (this.recordCount != null ? this.recordCount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.queryCount != null ? this.queryCount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.querySize != null ? this.querySize.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.queryIndex != null ? this.queryIndex.hashCode() : 0);
        // The list's hash depends on element order and on each element's own cached hash.
        hashCode = (hashCode * 37) + this.orderList.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }
}
