/*
 * Builds a CarSeries from an id, name, group and spec type set through chained setters. build
 * passes them in tag order, along with any unknown fields the builder collected.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarSeries$Builder extends Message.Builder<CarSeries, CarSeries$Builder> {
    public String group;
    public Integer id;
    public String name;
    /**
     * Like the other fields, null until set; build does not fill in zero.
     */
    public Integer specType;

    public final CarSeries$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final CarSeries$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final CarSeries$Builder group(String group) {
        this.group = group;
        return this;
    }

    public final CarSeries$Builder specType(Integer specType) {
        this.specType = specType;
        return this;
    }

    @Override
    public final CarSeries build() {
        return new CarSeries(this.id, this.name, this.group, this.specType, super.buildUnknownFields());
    }
}
