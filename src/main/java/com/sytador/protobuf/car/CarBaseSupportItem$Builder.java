/*
 * Builds a CarBaseSupportItem from a support type and a list of strings, with chained setters
 * returning this builder.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBaseSupportItem$Builder extends Message.Builder<CarBaseSupportItem, CarBaseSupportItem$Builder> {
  public List<String> list;

  public CarBaseSupportType supportType;

  public CarBaseSupportItem$Builder() {
    // Starts with an empty mutable list so that build() works even if list() is never called.
    this.list = Internal.newMutableList();
  }

  @Override
  public final CarBaseSupportItem build() {
    return new CarBaseSupportItem(supportType, list, super.buildUnknownFields());
  }

  public final CarBaseSupportItem$Builder list(List<String> list) {
    Internal.checkElementsNotNull(list);
    // Keeps the caller's list itself after the null-element check; it is copied only when build()
    // runs the message constructor.
    this.list = list;
    return this;
  }

  public final CarBaseSupportItem$Builder supportType(CarBaseSupportType supportType) {
    this.supportType = supportType;
    return this;
  }
}
