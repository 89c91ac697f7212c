/*
 * Collects series entries, a total and a timestamp through chained setters, then build() hands
 * them, plus any unknown fields gathered by the base builder, to the CarSeriesList constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarSeriesList$Builder extends Message.Builder<CarSeriesList, CarSeriesList$Builder> {
    /**
     * Starts as an empty mutable list so build() works without a call to seriesList(); that setter
     * replaces this list by reference after rejecting null elements.
     */
    public List<CarSeries> seriesList = Internal.newMutableList();
    public Integer total;
    public Long timestamp;

    @Override
    public final CarSeriesList build() {
        return new CarSeriesList(this.seriesList, this.total, this.timestamp, super.buildUnknownFields());
    }

    public final CarSeriesList$Builder seriesList(List<CarSeries> list) {
        Internal.checkElementsNotNull(list);
        this.seriesList = list;
        return this;
    }

    public final CarSeriesList$Builder total(Integer num) {
        this.total = num;
        return this;
    }

    public final CarSeriesList$Builder timestamp(Long l) {
        this.timestamp = l;
        return this;
    }
}
