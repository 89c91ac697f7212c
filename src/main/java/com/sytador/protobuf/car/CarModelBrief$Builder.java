/*
 * Mutable, chainable holder for the six fields of a CarModelBrief. Each setter stores its argument
 * without checks and returns this. build() passes the current values, plus any unknown fields
 * gathered by the Wire base builder, to the message constructor. Fields left unset stay null; the
 * DEFAULT_ constants are not substituted here.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarModelBrief$Builder extends Message.Builder<CarModelBrief, CarModelBrief$Builder> {
    public String group;
    public Long guidePriceMax;
    public Long guidePriceMin;
    public Integer id;
    public String name;
    public String specType;

    @Override
    public CarModelBrief build() {
        // Argument order must match the constructor's: id, name, min price, max price, group,
        // specType. Swapping the two Long prices would still compile.
        return new CarModelBrief(this.id, this.name, this.guidePriceMin, this.guidePriceMax, this.group, this.specType, super.buildUnknownFields());
    }

    public CarModelBrief$Builder group(String group) {
        this.group = group;
        return this;
    }

    public CarModelBrief$Builder guidePriceMax(Long guidePriceMax) {
        this.guidePriceMax = guidePriceMax;
        return this;
    }

    public CarModelBrief$Builder guidePriceMin(Long guidePriceMin) {
        this.guidePriceMin = guidePriceMin;
        return this;
    }

    public CarModelBrief$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public CarModelBrief$Builder name(String name) {
        this.name = name;
        return this;
    }

    public CarModelBrief$Builder specType(String specType) {
        this.specType = specType;
        return this;
    }
}
