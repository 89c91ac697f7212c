/*
 * Builder for a message made of a string-to-string option map and a string key list. Both start
 * out empty. Each setter checks for null elements and then replaces the whole collection. build()
 * hands both collections, with the unknown fields, to the message constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import com.squareup.wire.Message;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CarOrderRejectOptions$Builder extends Message.Builder<CarOrderRejectOptions, CarOrderRejectOptions$Builder> {
   public List<String> keysForIos;
   public Map<String, String> optionMap;

   public CarOrderRejectOptions$Builder() {
      this.optionMap = new LinkedHashMap<>();
      this.keysForIos = Internal.newMutableList();
   }

   @Override
   public final CarOrderRejectOptions build() {
      // The map comes first and the list second, matching tags 1 and 2 and the constructor's
      // parameter order.
      return new CarOrderRejectOptions(this.optionMap, this.keysForIos, super.buildUnknownFields());
   }

   public final CarOrderRejectOptions$Builder keysForIos(List<String> keysForIos) {
      Internal.checkElementsNotNull(keysForIos);
      this.keysForIos = keysForIos;
      return this;
   }

   public final CarOrderRejectOptions$Builder optionMap(Map<String, String> optionMap) {
      Internal.checkElementsNotNull(optionMap);
      this.optionMap = optionMap;
      return this;
   }
}
