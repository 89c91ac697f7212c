/*
 * Gathers the nine search parameters of a CarProductSearchForm and builds the immutable form from
 * them: text filters, region, sort order, a longitude/latitude pair, and paging size and index.
 * Setters store values as given with no range or null checks, and each returns the builder for
 * chaining.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarProductSearchForm$Builder extends Message.Builder<CarProductSearchForm, CarProductSearchForm$Builder> {
    public String keyword;
    public Double latitude;
    public Double longitude;
    public String outerColorScheme;
    public Integer queryIndex;
    public Integer querySize;
    public Integer regionId;
    /**
     * Left null unless set; build does not replace null with the Default sort.
     */
    public CarProductSortType sortType;
    public String specName;

    public final CarProductSearchForm$Builder keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public final CarProductSearchForm$Builder specName(String specName) {
        this.specName = specName;
        return this;
    }

    public final CarProductSearchForm$Builder outerColorScheme(String outerColorScheme) {
        this.outerColorScheme = outerColorScheme;
        return this;
    }

    public final CarProductSearchForm$Builder regionId(Integer regionId) {
        this.regionId = regionId;
        return this;
    }

    public final CarProductSearchForm$Builder sortType(CarProductSortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public final CarProductSearchForm$Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public final CarProductSearchForm$Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public final CarProductSearchForm$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final CarProductSearchForm$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    @Override
    public final CarProductSearchForm build() {
        // Arguments follow tag order 1 to 9, not the declaration order above; longitude (tag 6)
        // comes before latitude (tag 7). A new field must go into the matching constructor
        // position.
        return new CarProductSearchForm(this.keyword, this.specName, this.outerColorScheme, this.regionId, this.sortType, this.longitude, this.latitude, this.querySize, this.queryIndex, super.buildUnknownFields());
    }
}
