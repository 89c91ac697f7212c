package com.sytador.protobuf.carOrder;

import com.squareup.wire.f;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both maps start as LinkedHashMap, so entries put into them iterate in insertion order until a
 * setter replaces the map.
 */
public final class CarOrderListFilters$Builder extends f<CarOrderListFilters, CarOrderListFilters$Builder> {
   public Map<String, String> orderStatus;
   public List<String> statusKeysForIos;
   public List<String> timeRangeKeysForIos;
   public Map<String, String> timeRanges;

   public CarOrderListFilters$Builder() {
      this.timeRanges = new LinkedHashMap<>();
      this.timeRangeKeysForIos = com.squareup.wire.a.b_2.a();
      this.orderStatus = new LinkedHashMap<>();
      this.statusKeysForIos = com.squareup.wire.a.b_2.a();
   }

   @Override
   public final CarOrderListFilters build() {
      return new CarOrderListFilters(this.timeRanges, this.timeRangeKeysForIos, this.orderStatus, this.statusKeysForIos, super.buildUnknownFields());
   }

   /**
    * Each setter replaces the whole collection rather than merging into the current one.
    */
   public final CarOrderListFilters$Builder orderStatus(Map<String, String> orderStatus) {
      com.squareup.wire.a.b_2.a(orderStatus);
      this.orderStatus = orderStatus;
      return this;
   }

   public final CarOrderListFilters$Builder statusKeysForIos(List<String> statusKeysForIos) {
      com.squareup.wire.a.b_2.a(statusKeysForIos);
      this.statusKeysForIos = statusKeysForIos;
      return this;
   }

   public final CarOrderListFilters$Builder timeRangeKeysForIos(List<String> timeRangeKeysForIos) {
      com.squareup.wire.a.b_2.a(timeRangeKeysForIos);
      this.timeRangeKeysForIos = timeRangeKeysForIos;
      return this;
   }

   public final CarOrderListFilters$Builder timeRanges(Map<String, String> timeRanges) {
      com.squareup.wire.a.b_2.a(timeRanges);
      this.timeRanges = timeRanges;
      return this;
   }
}
