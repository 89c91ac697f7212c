/*
 * Gathers a source id, query size and query index through chained setters that each return this;
 * build() passes them, still null if never set, with the base builder's unknown fields to the
 * CarSimilarForm constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarSimilarForm$Builder extends Message.Builder<CarSimilarForm, CarSimilarForm$Builder> {
    public String sourceId;
    public Integer querySize;
    public Integer queryIndex;

    public final CarSimilarForm$Builder sourceId(String str) {
        this.sourceId = str;
        return this;
    }

    public final CarSimilarForm$Builder querySize(Integer num) {
        this.querySize = num;
        return this;
    }

    public final CarSimilarForm$Builder queryIndex(Integer num) {
        this.queryIndex = num;
        return this;
    }

    @Override
    public final CarSimilarForm build() {
        return new CarSimilarForm(this.sourceId, this.querySize, this.queryIndex, super.buildUnknownFields());
    }
}
