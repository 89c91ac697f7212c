package com.sytador.protobuf.carOrder;

import b.j;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField$Label;
import com.squareup.wire.e;

import java.util.List;
import java.util.Map;

/**
 * Filter options held as two string maps, each paired with a key list. The maps compare with
 * Map.equals, which ignores entry order. The lists compare element by element, so the same keys in
 * a different order make two instances unequal.
 */
public final class CarOrderListFilters extends e<CarOrderListFilters, CarOrderListFilters$Builder> {
   public static final ProtoAdapter<CarOrderListFilters> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderListFilters.class);
   @WireField(
      a = 3,
      b = "com.squareup.wire.ProtoAdapter#STRING",
      c = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final Map<String, String> orderStatus;
   @WireField(
      a = 4,
      c = "com.squareup.wire.ProtoAdapter#STRING",
      d = WireField$Label.REPEATED
   )
   public final List<String> statusKeysForIos;
   @WireField(
      a = 2,
      c = "com.squareup.wire.ProtoAdapter#STRING",
      d = WireField$Label.REPEATED
   )
   public final List<String> timeRangeKeysForIos;
   @WireField(
      a = 1,
      b = "com.squareup.wire.ProtoAdapter#STRING",
      c = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final Map<String, String> timeRanges;

   public CarOrderListFilters(Map<String, String> timeRanges, List<String> timeRangeKeysForIos, Map<String, String> orderStatus, List<String> statusKeysForIos) {
      // Shorthand for the full constructor, passing j.b_3 as the unknown fields.
      this(timeRanges, timeRangeKeysForIos, orderStatus, statusKeysForIos, j.b_3);
   }

   /**
    * equals and hashCode call methods on all four stored collections with no null check, so none
    * of them may end up null.
    */
   public CarOrderListFilters(Map<String, String> timeRanges, List<String> timeRangeKeysForIos, Map<String, String> orderStatus, List<String> statusKeysForIos, j unknownFields) {
      super(ADAPTER, unknownFields);
      this.timeRanges = com.squareup.wire.a.b_2.b("timeRanges", timeRanges);
      this.timeRangeKeysForIos = com.squareup.wire.a.b_2.b("timeRangeKeysForIos", timeRangeKeysForIos);
      this.orderStatus = com.squareup.wire.a.b_2.b("orderStatus", orderStatus);
      this.statusKeysForIos = com.squareup.wire.a.b_2.b("statusKeysForIos", statusKeysForIos);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof CarOrderListFilters) {
            compare: {
               CarOrderListFilters filters = (CarOrderListFilters)other;
               if(this.unknownFields().equals(filters.unknownFields()) && this.timeRanges.equals(filters.timeRanges) && this.timeRangeKeysForIos.equals(filters.timeRangeKeysForIos) && this.orderStatus.equals(filters.orderStatus) && this.statusKeysForIos.equals(filters.statusKeysForIos)) {
                  result = true;
                  break compare;
               }

               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // b_3 caches the hash; 0 means it has not been computed yet
      int cached = this.b_3;
      int hash;
      if(cached != 0) {
         hash = cached;
      } else {
         // Fields fold in constructor order with multiplier 37 and must match the fields compared
         // in equals. Example: with unknown-field hash U and all four collections empty (empty map
         // hashes to 0, empty list to 1), the result is U * 1874161 + 1370.
         hash = this.unknownFields().hashCode() * 37 + this.timeRanges.hashCode();
         hash = ((hash * 37 + this.timeRangeKeysForIos.hashCode()) * 37 + this.orderStatus.hashCode()) * 37 + this.statusKeysForIos.hashCode();
         this.b_3 = hash;
      }

      return hash;
   }

   @Override
   public final CarOrderListFilters$Builder newBuilder() {
      // Each collection field must be handed over here, or newBuilder().build() loses it.
      CarOrderListFilters$Builder builder = new CarOrderListFilters$Builder();
      builder.timeRanges = com.squareup.wire.a.b_2.a("timeRanges", this.timeRanges);
      builder.timeRangeKeysForIos = com.squareup.wire.a.b_2.a("timeRangeKeysForIos", this.timeRangeKeysForIos);
      builder.orderStatus = com.squareup.wire.a.b_2.a("orderStatus", this.orderStatus);
      builder.statusKeysForIos = com.squareup.wire.a.b_2.a("statusKeysForIos", this.statusKeysForIos);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
