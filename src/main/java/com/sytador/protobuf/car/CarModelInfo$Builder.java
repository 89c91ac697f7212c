/*
 * Mutable builder for CarModelInfo. Callers set fields through chained setters, each of which
 * stores its argument and returns this builder, then call build() to get an immutable message. The
 * two color lists start as empty mutable lists, so a builder that never touches them still builds
 * with empty lists rather than null ones. Every scalar field starts null and stays null unless it
 * is set.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarModelInfo$Builder extends Message.Builder<CarModelInfo, CarModelInfo$Builder> {
    public String components;
    public String drive;
    public String energy;
    public String environmental;
    public String gearbox;
    public Long guidePriceMax;
    public Long guidePriceMin;
    public Integer id;
    /**
     * Starts empty rather than null because the message constructor copies this list and cannot
     * accept null.
     */
    public List<ColorInfo> innerColors = Internal.newMutableList();
    public String name;
    public List<ColorInfo> outerColors = Internal.newMutableList();
    public String protection;
    public String specName;
    public String specType;
    public String structure;

    public final CarModelInfo$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final CarModelInfo$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final CarModelInfo$Builder guidePriceMin(Long guidePriceMin) {
        this.guidePriceMin = guidePriceMin;
        return this;
    }

    public final CarModelInfo$Builder guidePriceMax(Long guidePriceMax) {
        this.guidePriceMax = guidePriceMax;
        return this;
    }

    public final CarModelInfo$Builder specType(String specType) {
        this.specType = specType;
        return this;
    }

    public final CarModelInfo$Builder specName(String specName) {
        this.specName = specName;
        return this;
    }

    public final CarModelInfo$Builder outerColors(List<ColorInfo> outerColors) {
        // Throws here on a null list or a null element, so the failure shows up at the call site
        // instead of in build(). The caller's list is stored by reference until build() copies it.
        Internal.checkElementsNotNull(outerColors);
        this.outerColors = outerColors;
        return this;
    }

    public final CarModelInfo$Builder innerColors(List<ColorInfo> innerColors) {
        Internal.checkElementsNotNull(innerColors);
        this.innerColors = innerColors;
        return this;
    }

    public final CarModelInfo$Builder energy(String energy) {
        this.energy = energy;
        return this;
    }

    public final CarModelInfo$Builder drive(String drive) {
        this.drive = drive;
        return this;
    }

    public final CarModelInfo$Builder environmental(String environmental) {
        this.environmental = environmental;
        return this;
    }

    public final CarModelInfo$Builder protection(String protection) {
        this.protection = protection;
        return this;
    }

    public final CarModelInfo$Builder gearbox(String gearbox) {
        this.gearbox = gearbox;
        return this;
    }

    public final CarModelInfo$Builder structure(String structure) {
        this.structure = structure;
        return this;
    }

    public final CarModelInfo$Builder components(String components) {
        this.components = components;
        return this;
    }

    @Override
    public final CarModelInfo build() {
        // Unset scalar fields reach the message as null, not as the DEFAULT_ constants. The
        // unknown fields gathered by the base builder go into the message so they survive
        // re-encoding.
        return new CarModelInfo(this.id, this.name, this.guidePriceMin, this.guidePriceMax, this.specType, this.specName, this.outerColors, this.innerColors, this.energy, this.drive, this.environmental, this.protection, this.gearbox, this.structure, this.components, super.buildUnknownFields());
    }
}
