/*
 * Chainable builder for CarModelBriefList. build() hands the list, total and timestamp, plus the
 * collected unknown fields, to the message constructor, which makes its own immutable copy of the
 * list.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class CarModelBriefList$Builder extends Message.Builder<CarModelBriefList, CarModelBriefList$Builder> {
    /**
     * Starts as an empty mutable list, so callers can add elements directly without calling
     * modelList().
     */
    public List<CarModelBrief> modelList = Internal.newMutableList();
    public Long timestamp;
    public Integer total;

    @Override
    public CarModelBriefList build() {
        return new CarModelBriefList(this.modelList, this.total, this.timestamp, super.buildUnknownFields());
    }

    public CarModelBriefList$Builder modelList(List<CarModelBrief> modelList) {
        // Rejects a list that contains null elements. The list object itself is stored, not
        // copied, so the caller's later changes show up at build time.
        Internal.checkElementsNotNull(modelList);
        this.modelList = modelList;
        return this;
    }

    public CarModelBriefList$Builder timestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CarModelBriefList$Builder total(Integer total) {
        this.total = total;
        return this;
    }
}
