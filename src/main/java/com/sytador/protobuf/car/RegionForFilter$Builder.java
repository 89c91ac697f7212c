/*
 * Chained builder for RegionForFilter. The setters store id, name and filterCount as given, and
 * build() creates the message from them plus any unknown fields collected by the Wire base
 * builder. Fields that were never set arrive as null.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class RegionForFilter$Builder extends Message.Builder<RegionForFilter, RegionForFilter$Builder> {
   public Integer id;
   public String name;
   public Integer filterCount;

   public final RegionForFilter$Builder id(Integer id) {
      this.id = id;
      return this;
   }

   public final RegionForFilter$Builder name(String name) {
      this.name = name;
      return this;
   }

   public final RegionForFilter$Builder filterCount(Integer filterCount) {
      this.filterCount = filterCount;
      return this;
   }

   @Override
   public final RegionForFilter build() {
      return new RegionForFilter(this.id, this.name, this.filterCount, super.buildUnknownFields());
   }
}
