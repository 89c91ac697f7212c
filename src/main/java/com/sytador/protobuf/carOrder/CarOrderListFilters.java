/*
 * Immutable Wire message holding two string-to-string maps, for time ranges and order statuses,
 * and two repeated string lists. The constructor copies each collection into an immutable one, so
 * the message never shares storage with a builder or a caller. newBuilder copies the collections
 * back into mutable ones. ADAPTER encodes the fields according to their @WireField tags, and
 * equals and hashCode cover all four collections plus the unknown fields.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

import java.util.List;
import java.util.Map;

public final class CarOrderListFilters extends Message<CarOrderListFilters, CarOrderListFilters$Builder> {
   public static final ProtoAdapter<CarOrderListFilters> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderListFilters.class);
   /**
    * For map fields, keyAdapter gives the key type and adapter gives the value type. Protobuf does
    * not define an order for map entries on the wire.
    */
   @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final Map<String, String> orderStatus;
   /**
    * A REPEATED field is a list, so its element order is kept through encoding, unlike the order
    * of map entries.
    */
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> statusKeysForIos;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> timeRangeKeysForIos;
   @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final Map<String, String> timeRanges;

   public CarOrderListFilters(Map<String, String> timeRanges, List<String> timeRangeKeysForIos, Map<String, String> orderStatus, List<String> statusKeysForIos) {
      // Shorthand for the full constructor, passing ByteString.EMPTY as the unknown fields.
      this(timeRanges, timeRangeKeysForIos, orderStatus, statusKeysForIos, ByteString.EMPTY);
   }

   public CarOrderListFilters(Map<String, String> timeRanges, List<String> timeRangeKeysForIos, Map<String, String> orderStatus, List<String> statusKeysForIos, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Each collection is copied, so later changes to the maps or lists the caller passed in do
      // not reach this message.
      this.timeRanges = Internal.immutableCopyOf("timeRanges", timeRanges);
      this.timeRangeKeysForIos = Internal.immutableCopyOf("timeRangeKeysForIos", timeRangeKeysForIos);
      this.orderStatus = Internal.immutableCopyOf("orderStatus", orderStatus);
      this.statusKeysForIos = Internal.immutableCopyOf("statusKeysForIos", statusKeysForIos);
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
               // The collections are compared with their own equals. Lists match only when their
               // elements are equal in the same order, while maps match on their entries whatever
               // the order.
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
      // hashCode caches the hash; 0 means it has not been computed yet
      int cached = this.hashCode;
      int hash;
      if(cached != 0) {
         hash = cached;
      } else {
         // This uses the same chain as the other messages, h = h*37 + part, but without null
         // checks. For example, if the unknown fields hash to 1 and all four collections are empty
         // (an empty map hashes to 0 and an empty list to 1), the steps are 37, 1370, 50690 and
         // finally 1875531.
         hash = this.unknownFields().hashCode() * 37 + this.timeRanges.hashCode();
         hash = ((hash * 37 + this.timeRangeKeysForIos.hashCode()) * 37 + this.orderStatus.hashCode()) * 37 + this.statusKeysForIos.hashCode();
         this.hashCode = hash;
      }

      return hash;
   }

   @Override
   public final CarOrderListFilters$Builder newBuilder() {
      CarOrderListFilters$Builder builder = new CarOrderListFilters$Builder();
      // copyOf returns mutable copies, so editing the builder's collections leaves this message
      // unchanged.
      builder.timeRanges = Internal.copyOf("timeRanges", this.timeRanges);
      builder.timeRangeKeysForIos = Internal.copyOf("timeRangeKeysForIos", this.timeRangeKeysForIos);
      builder.orderStatus = Internal.copyOf("orderStatus", this.orderStatus);
      builder.statusKeysForIos = Internal.copyOf("statusKeysForIos", this.statusKeysForIos);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
