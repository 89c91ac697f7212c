/*
 * Holds the ten values of a CarProductInBrandForm in chainable, mutable form. Each setter stores
 * its argument unchanged, null included, and returns this builder. build() passes the fields,
 * together with the base builder's unknown fields, into the message's full constructor. The
 * reflective adapter sets these public fields by name while decoding, so their names and types
 * must match the message's fields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarProductInBrandForm$Builder extends Message.Builder<CarProductInBrandForm, CarProductInBrandForm$Builder> {
    /**
     * All fields start null, and unset ones reach the message as null rather than as the DEFAULT_
     * values.
     */
    public String keyword;
    public Double latitude;
    public Double longitude;
    public Integer modelId;
    public String outerColorScheme;
    public Integer queryIndex;
    public Integer querySize;
    public Integer regionId;
    public Integer seriesId;
    public CarProductSortType sortType;

    @Override
    public final CarProductInBrandForm build() {
        // Argument order follows tags 1 to 10, so longitude comes before latitude. Both are
        // Double, so swapping them would compile and silently exchange the coordinates.
        return new CarProductInBrandForm(this.keyword, this.seriesId, this.modelId, this.outerColorScheme, this.regionId, this.sortType, this.longitude, this.latitude, this.querySize, this.queryIndex, super.buildUnknownFields());
    }

    public final CarProductInBrandForm$Builder keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public final CarProductInBrandForm$Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public final CarProductInBrandForm$Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public final CarProductInBrandForm$Builder modelId(Integer modelId) {
        this.modelId = modelId;
        return this;
    }

    public final CarProductInBrandForm$Builder outerColorScheme(String outerColorScheme) {
        this.outerColorScheme = outerColorScheme;
        return this;
    }

    public final CarProductInBrandForm$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final CarProductInBrandForm$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final CarProductInBrandForm$Builder regionId(Integer regionId) {
        this.regionId = regionId;
        return this;
    }

    public final CarProductInBrandForm$Builder seriesId(Integer seriesId) {
        this.seriesId = seriesId;
        return this;
    }

    public final CarProductInBrandForm$Builder sortType(CarProductSortType sortType) {
        this.sortType = sortType;
        return this;
    }
}
