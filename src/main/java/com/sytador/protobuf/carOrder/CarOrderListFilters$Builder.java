/*
 * Mutable builder for a list-filter message. It holds two string-to-string maps, for time ranges
 * and order statuses, and two string lists. Each collection starts empty, and each setter replaces
 * the whole collection after checking that it has no null elements. build() passes all four
 * collections and the unknown fields to the message constructor, which copies them.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import com.squareup.wire.Message;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CarOrderListFilters$Builder extends Message.Builder<CarOrderListFilters, CarOrderListFilters$Builder> {
   public Map<String, String> orderStatus;
   public List<String> statusKeysForIos;
   public List<String> timeRangeKeysForIos;
   public Map<String, String> timeRanges;

   public CarOrderListFilters$Builder() {
      // LinkedHashMap keeps insertion order, so entries put straight into the public field are
      // iterated in the order they were added, up until build().
      this.timeRanges = new LinkedHashMap<>();
      this.timeRangeKeysForIos = Internal.newMutableList();
      this.orderStatus = new LinkedHashMap<>();
      this.statusKeysForIos = Internal.newMutableList();
   }

   @Override
   public final CarOrderListFilters build() {
      // The arguments follow tags 1 to 4 and the constructor's parameters: timeRanges,
      // timeRangeKeysForIos, orderStatus, then statusKeysForIos.
      return new CarOrderListFilters(this.timeRanges, this.timeRangeKeysForIos, this.orderStatus, this.statusKeysForIos, super.buildUnknownFields());
   }

   public final CarOrderListFilters$Builder orderStatus(Map<String, String> orderStatus) {
      // checkElementsNotNull rejects null entries before the map is stored. The map is then kept
      // by reference, so anything the caller changes in it later shows up here until build()
      // copies it.
      Internal.checkElementsNotNull(orderStatus);
      this.orderStatus = orderStatus;
      return this;
   }

   public final CarOrderListFilters$Builder statusKeysForIos(List<String> statusKeysForIos) {
      Internal.checkElementsNotNull(statusKeysForIos);
      this.statusKeysForIos = statusKeysForIos;
      return this;
   }

   public final CarOrderListFilters$Builder timeRangeKeysForIos(List<String> timeRangeKeysForIos) {
      Internal.checkElementsNotNull(timeRangeKeysForIos);
      this.timeRangeKeysForIos = timeRangeKeysForIos;
      return this;
   }

   public final CarOrderListFilters$Builder timeRanges(Map<String, String> timeRanges) {
      Internal.checkElementsNotNull(timeRanges);
      this.timeRanges = timeRanges;
      return this;
   }
}
