/*
 * Builds a CarBaseSupportList from a list of support items, starting from an empty mutable list so
 * that build() works without calling the setter.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBaseSupportList$Builder extends Message.Builder<CarBaseSupportList, CarBaseSupportList$Builder> {
  public List<CarBaseSupportItem> supportItemList;

  public CarBaseSupportList$Builder() {
    this.supportItemList = Internal.newMutableList();
  }

  @Override
  public final CarBaseSupportList build() {
    return new CarBaseSupportList(supportItemList, super.buildUnknownFields());
  }

  public final CarBaseSupportList$Builder supportItemList(List<CarBaseSupportItem> supportItemList) {
    Internal.checkElementsNotNull(supportItemList);
    // Stores the caller's list without copying it, after checking for null elements; the message
    // constructor copies it at build().
    this.supportItemList = supportItemList;
    return this;
  }
}
