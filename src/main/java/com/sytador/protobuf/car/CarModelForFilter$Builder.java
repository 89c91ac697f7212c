/*
 * Chainable builder for CarModelForFilter. Its six setters store values without checks and return
 * this, and build() passes them with the accumulated unknown fields to the message constructor. It
 * mirrors the CarModelBrief builder, except that an integer filterCount takes the place of
 * specType.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarModelForFilter$Builder extends Message.Builder<CarModelForFilter, CarModelForFilter$Builder> {
    public Integer filterCount;
    public String group;
    public Long guidePriceMax;
    public Long guidePriceMin;
    public Integer id;
    public String name;

    @Override
    public CarModelForFilter build() {
        // Order must match the constructor: id, name, min price, max price, group, filterCount.
        // Unset fields go through as null.
        return new CarModelForFilter(this.id, this.name, this.guidePriceMin, this.guidePriceMax, this.group, this.filterCount, super.buildUnknownFields());
    }

    public CarModelForFilter$Builder filterCount(Integer filterCount) {
        this.filterCount = filterCount;
        return this;
    }

    public CarModelForFilter$Builder group(String group) {
        this.group = group;
        return this;
    }

    public CarModelForFilter$Builder guidePriceMax(Long guidePriceMax) {
        this.guidePriceMax = guidePriceMax;
        return this;
    }

    public CarModelForFilter$Builder guidePriceMin(Long guidePriceMin) {
        this.guidePriceMin = guidePriceMin;
        return this;
    }

    public CarModelForFilter$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public CarModelForFilter$Builder name(String name) {
        this.name = name;
        return this;
    }
}
