/*
 * Chained setters fill a query size and query index, and build() turns them, along with the
 * unknown fields held by the base builder, into a CarTopRecommendForm; unset values reach it as
 * null.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarTopRecommendForm$Builder extends Message.Builder<CarTopRecommendForm, CarTopRecommendForm$Builder> {
    public Integer querySize;
    public Integer queryIndex;

    public final CarTopRecommendForm$Builder querySize(Integer num) {
        this.querySize = num;
        return this;
    }

    public final CarTopRecommendForm$Builder queryIndex(Integer num) {
        this.queryIndex = num;
        return this;
    }

    @Override
    public final CarTopRecommendForm build() {
        return new CarTopRecommendForm(this.querySize, this.queryIndex, super.buildUnknownFields());
    }
}
