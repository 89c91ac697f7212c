/*
 * Mutable builder for CarProductBaseSupportList with a single item list that starts empty. The
 * setter rejects a null list or a null element, and build() hands the list and the unknown fields
 * to the constructor, which makes its own immutable copy.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductBaseSupportList$Builder extends Message.Builder<CarProductBaseSupportList, CarProductBaseSupportList$Builder> {
    public List<CarProductBaseSupportItem> supportItemList = Internal.newMutableList();

    public final CarProductBaseSupportList$Builder supportItemList(List<CarProductBaseSupportItem> supportItemList) {
        Internal.checkElementsNotNull(supportItemList);
        this.supportItemList = supportItemList;
        return this;
    }

    @Override
    public final CarProductBaseSupportList build() {
        return new CarProductBaseSupportList(this.supportItemList, super.buildUnknownFields());
    }
}
