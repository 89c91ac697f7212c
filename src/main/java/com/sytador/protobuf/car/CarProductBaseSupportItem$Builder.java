/*
 * Mutable builder for CarProductBaseSupportItem. The string list starts empty so build() never
 * hands the constructor a null list, and supportType starts null. build() passes both, plus the
 * unknown fields, to the message constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductBaseSupportItem$Builder extends Message.Builder<CarProductBaseSupportItem, CarProductBaseSupportItem$Builder> {
    public List<String> list = Internal.newMutableList();
    public CarProductBaseSupportType supportType;

    public final CarProductBaseSupportItem$Builder supportType(CarProductBaseSupportType supportType) {
        this.supportType = supportType;
        return this;
    }

    public final CarProductBaseSupportItem$Builder list(List<String> list) {
        // Throws on a null list or a null element. The caller's list is kept as is until build()
        // copies it.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final CarProductBaseSupportItem build() {
        return new CarProductBaseSupportItem(this.supportType, this.list, super.buildUnknownFields());
    }
}
