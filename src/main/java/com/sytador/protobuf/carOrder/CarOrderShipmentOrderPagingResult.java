/*
 * Immutable Wire message for one page of shipment orders: four int32 counters (tags 1 to 4) and a
 * repeated list of nested BuyCarOrderShipmentInfo messages (tag 5). The counters are stored as
 * given and may be null, while the list is copied into an immutable one. equals and hashCode fold
 * in every field and the unknown fields. newBuilder copies the list back into a mutable list for
 * editing.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

import java.util.List;

public final class CarOrderShipmentOrderPagingResult extends Message<CarOrderShipmentOrderPagingResult, CarOrderShipmentOrderPagingResult$Builder> {
   public static final ProtoAdapter<CarOrderShipmentOrderPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderShipmentOrderPagingResult.class);
   /**
    * All four defaults are 0, and the constructor does not apply them, so an unset counter stays
    * null.
    */
   public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
   /**
    * The adapter string names BuyCarOrderShipmentInfo's own ADAPTER, so each list entry is encoded
    * as a nested message through it.
    */
   @WireField(
      tag = 5,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<BuyCarOrderShipmentInfo> orderList;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer querySize;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryCount;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryIndex;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer recordCount;

   public CarOrderShipmentOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<BuyCarOrderShipmentInfo> orderList) {
      // Shorthand for the full constructor, passing ByteString.EMPTY as the unknown fields.
      this(recordCount, queryCount, querySize, queryIndex, orderList, ByteString.EMPTY);
   }

   public CarOrderShipmentOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<BuyCarOrderShipmentInfo> orderList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recordCount = recordCount;
      this.queryCount = queryCount;
      this.querySize = querySize;
      this.queryIndex = queryIndex;
      // Only the list is copied. The counters are immutable Integers and are stored as they are.
      this.orderList = Internal.immutableCopyOf("orderList", orderList);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof CarOrderShipmentOrderPagingResult) {
            compare: {
               CarOrderShipmentOrderPagingResult pagingResult = (CarOrderShipmentOrderPagingResult)other;
               // The counters use Internal.equals because they may be null. The list uses plain
               // equals, which depends on order, so the same orders in a different sequence make
               // the messages unequal.
               if(this.unknownFields().equals(pagingResult.unknownFields()) && Internal.equals(this.recordCount, pagingResult.recordCount) && Internal.equals(this.queryCount, pagingResult.queryCount) && Internal.equals(this.querySize, pagingResult.querySize) && Internal.equals(this.queryIndex, pagingResult.queryIndex) && this.orderList.equals(pagingResult.orderList)) {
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
         // Worked example: unknown hash 1, recordCount 10, the other counters null and an empty
         // list (hash 1). The steps are 1*37+10 = 47, then 1739, 64343, 2380691, and finally
         // 2380691*37+1 = 88085568.
         hash = this.unknownFields().hashCode() * 37;
         Integer number = this.recordCount;
         int none = 0;
         int fieldHash;
         if(number != null) {
            fieldHash = this.recordCount.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         number = this.queryCount;
         if(number != null) {
            fieldHash = this.queryCount.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         number = this.querySize;
         if(number != null) {
            fieldHash = this.querySize.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         number = this.queryIndex;
         // Starting from none gives a null queryIndex a contribution of 0, the same as the else
         // branches above.
         fieldHash = none;
         if(number != null) {
            fieldHash = this.queryIndex.hashCode();
         }

         hash = (hash + fieldHash) * 37 + this.orderList.hashCode();
         // The store is not synchronized, but concurrent callers compute and store the same value.
         this.hashCode = hash;
      }

      return hash;
   }

   @Override
   public final CarOrderShipmentOrderPagingResult$Builder newBuilder() {
      CarOrderShipmentOrderPagingResult$Builder builder = new CarOrderShipmentOrderPagingResult$Builder();
      // The counters are copied by reference, which is enough because Integer values cannot
      // change.
      builder.recordCount = this.recordCount;
      builder.queryCount = this.queryCount;
      builder.querySize = this.querySize;
      builder.queryIndex = this.queryIndex;
      // copyOf gives the builder its own mutable list, so adding orders to the builder does not
      // affect this message.
      builder.orderList = Internal.copyOf("orderList", this.orderList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
