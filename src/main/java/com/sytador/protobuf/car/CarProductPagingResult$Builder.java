/*
 * Accumulates the fields of a CarProductPagingResult through chained setters and turns them into
 * the immutable message in build. The four counters start null and stay null unless a setter is
 * called.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductPagingResult$Builder extends Message.Builder<CarProductPagingResult, CarProductPagingResult$Builder> {
    public Integer queryCount;
    public Integer queryIndex;
    public Integer querySize;
    public Integer recordCount;
    /**
     * Starts as an empty mutable list, so a builder that never sets products still builds a
     * message with an empty list rather than failing on null.
     */
    public List<CarProductInfo> productList = Internal.newMutableList();

    public final CarProductPagingResult$Builder recordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public final CarProductPagingResult$Builder queryCount(Integer queryCount) {
        this.queryCount = queryCount;
        return this;
    }

    public final CarProductPagingResult$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final CarProductPagingResult$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final CarProductPagingResult$Builder productList(List<CarProductInfo> productList) {
        // Rejects a null list or a null element at set time. The caller's list itself is kept, not
        // copied, until build takes its snapshot.
        Internal.checkElementsNotNull(productList);
        this.productList = productList;
        return this;
    }

    @Override
    public final CarProductPagingResult build() {
        return new CarProductPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.productList, super.buildUnknownFields());
    }
}
