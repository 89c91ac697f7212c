package com.sytador.protobuf.carOrder;

import com.squareup.wire.f;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * optionMap starts as a LinkedHashMap, so entries keep insertion order. Setters replace a
 * collection whole rather than adding to it.
 */
public final class CarOrderRejectOptions$Builder extends f<CarOrderRejectOptions, CarOrderRejectOptions$Builder> {
   public List<String> keysForIos;
   public Map<String, String> optionMap;

   public CarOrderRejectOptions$Builder() {
      this.optionMap = new LinkedHashMap<>();
      this.keysForIos = com.squareup.wire.a.b_2.a();
   }

   @Override
   public final CarOrderRejectOptions build() {
      return new CarOrderRejectOptions(this.optionMap, this.keysForIos, super.buildUnknownFields());
   }

   public final CarOrderRejectOptions$Builder keysForIos(List<String> keysForIos) {
      com.squareup.wire.a.b_2.a(keysForIos);
      this.keysForIos = keysForIos;
      return this;
   }

   public final CarOrderRejectOptions$Builder optionMap(Map<String, String> optionMap) {
      com.squareup.wire.a.b_2.a(optionMap);
      this.optionMap = optionMap;
      return this;
   }
}
