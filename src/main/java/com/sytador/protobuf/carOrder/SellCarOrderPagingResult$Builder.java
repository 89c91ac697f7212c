/*
 * Mutable builder for SellCarOrderPagingResult. Setters store the four counters and the order list
 * and return the builder for chaining. build() passes them, with any collected unknown fields, to
 * the message constructor, which makes its own unmodifiable list.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import com.squareup.wire.Message;

import java.util.List;

public final class SellCarOrderPagingResult$Builder extends Message.Builder<SellCarOrderPagingResult, SellCarOrderPagingResult$Builder> {
    /**
     * Starts as an empty mutable list, so items can be added to it directly and build() never
     * receives null unless a caller assigns null to this public field.
     */
    public List<SellCarOrderListItem> orderList = Internal.newMutableList();
    public Integer queryCount;
    public Integer queryIndex;
    public Integer querySize;
    public Integer recordCount;

    @Override
    public final SellCarOrderPagingResult build() {
        return new SellCarOrderPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.orderList, super.buildUnknownFields());
    }

    /**
     * Replaces the whole list rather than appending to it. After the Internal.checkElementsNotNull call the caller's own
     * list object is kept, so changes made to it afterwards reach the next build().
     */
    public final SellCarOrderPagingResult$Builder orderList(List<SellCarOrderListItem> orderList) {
        // Rejects a null list or a null element with a NullPointerException before the field
        // changes, so a failed call leaves the previous list in place.
        Internal.checkElementsNotNull(orderList);
        this.orderList = orderList;
        return this;
    }

    public final SellCarOrderPagingResult$Builder queryCount(Integer queryCount) {
        this.queryCount = queryCount;
        return this;
    }

    public final SellCarOrderPagingResult$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final SellCarOrderPagingResult$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final SellCarOrderPagingResult$Builder recordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }
}
