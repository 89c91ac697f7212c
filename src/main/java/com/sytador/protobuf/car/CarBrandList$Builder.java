/*
 * Builds a CarBrandList from a brand list, a total and a timestamp, with chained setters that
 * return this builder.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBrandList$Builder extends Message.Builder<CarBrandList, CarBrandList$Builder> {
  public List<CarBrand> list;

  public Long timestamp;

  public Integer total;

  public CarBrandList$Builder() {
    // The empty mutable list lets build() succeed even if list() is never called.
    this.list = Internal.newMutableList();
  }

  @Override
  public final CarBrandList build() {
    return new CarBrandList(list, total, timestamp, super.buildUnknownFields());
  }

  public final CarBrandList$Builder list(List<CarBrand> list) {
    Internal.checkElementsNotNull(list);
    // The caller's list is kept as is and is copied only when build() constructs the message.
    this.list = list;
    return this;
  }

  public final CarBrandList$Builder timestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public final CarBrandList$Builder total(Integer total) {
    this.total = total;
    return this;
  }
}
