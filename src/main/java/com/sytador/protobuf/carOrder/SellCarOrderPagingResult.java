package com.sytador.protobuf.carOrder;

import b.j;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField$Label;
import com.squareup.wire.e;

import java.util.List;

/**
 * One page of sell-car orders: four integer counters plus the items in orderList, which is marked
 * REPEATED.
 */
public final class SellCarOrderPagingResult extends e<SellCarOrderPagingResult, SellCarOrderPagingResult$Builder> {
    public static final ProtoAdapter<SellCarOrderPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderPagingResult.class);
    /**
     * As in the other messages, the constructors do not apply these defaults, so unset counters
     * stay null rather than 0.
     */
    public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    @WireField(a = 1, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;
    @WireField(a = 2, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;
    @WireField(a = 3, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(a = 4, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;
    @WireField(a = 5, c = "com.sytador.protobuf.carOrder.SellCarOrderListItem#ADAPTER", d = WireField$Label.REPEATED)
    public final List<SellCarOrderListItem> orderList;

    public SellCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<SellCarOrderListItem> orderList) {
        this(recordCount, queryCount, querySize, queryIndex, orderList, j.b_3);
    }

    public SellCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<SellCarOrderListItem> orderList, j unknownFields) {
        super(ADAPTER, unknownFields);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // equals and hashCode dereference orderList without a null check, so the value stored here
        // must never be null.
        this.orderList = com.squareup.wire.a.b_2.b("orderList", orderList);
    }

    @Override
    public final SellCarOrderPagingResult$Builder newBuilder() {
        SellCarOrderPagingResult$Builder builder = new SellCarOrderPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.orderList = com.squareup.wire.a.b_2.a("orderList", this.orderList);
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
        // List equality goes element by element in order. The same items in a different order make
        // two results unequal.
        return unknownFields().equals(sellCarOrderPagingResult.unknownFields()) && com.squareup.wire.a.b_2.a(this.recordCount, sellCarOrderPagingResult.recordCount) && com.squareup.wire.a.b_2.a(this.queryCount, sellCarOrderPagingResult.queryCount) && com.squareup.wire.a.b_2.a(this.querySize, sellCarOrderPagingResult.querySize) && com.squareup.wire.a.b_2.a(this.queryIndex, sellCarOrderPagingResult.queryIndex) && this.orderList.equals(sellCarOrderPagingResult.orderList);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // b_3 holds the cached hash code; 0 means not yet computed
        int i = this.b_3;
        // A hash that works out to exactly 0 is never cached and is recomputed on every call.
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode();
        hashCode = (i * 37) + (this.recordCount != null ? this.recordCount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.queryCount != null ? this.queryCount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.querySize != null ? this.querySize.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.queryIndex != null ? this.queryIndex.hashCode() : 0);
        // This is the only field without a null guard. A list's hash depends on element order,
        // just as its equality does.
        hashCode = (hashCode * 37) + this.orderList.hashCode();
        this.b_3 = hashCode;
        return hashCode;
    }
}
