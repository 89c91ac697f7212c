/*
 * Immutable page of buy-car order items plus four Integer counters describing the query, mapped to
 * protobuf tags 1 to 5, where tag 5 is repeated. The constructor freezes the list with an
 * immutable copy. equals and hashCode cover all fields plus the unknown bytes, with the hash
 * cached after the first computation. newBuilder hands back a mutable copy of the list, so edits
 * through the builder leave this message unchanged.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderPagingResult extends Message<BuyCarOrderPagingResult, BuyCarOrderPagingResult$Builder> {
   public static final ProtoAdapter<BuyCarOrderPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderPagingResult.class);
   /**
    * The constructors do not substitute these zero defaults, so an unset counter stays null.
    */
   public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer recordCount;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryCount;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer querySize;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryIndex;
   /**
    * Repeated field: each list element is encoded as its own occurrence of tag 5 using
    * BuyCarOrderListItem's adapter, and an empty list writes nothing.
    */
   @WireField(
      tag = 5,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderListItem#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<BuyCarOrderListItem> orderList;

   public BuyCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<BuyCarOrderListItem> orderList) {
      this(recordCount, queryCount, querySize, queryIndex, orderList, ByteString.EMPTY);
   }

   public BuyCarOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<BuyCarOrderListItem> orderList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recordCount = recordCount;
      this.queryCount = queryCount;
      this.querySize = querySize;
      this.queryIndex = queryIndex;
      // The label "orderList" names the argument in the exception raised for a null list. Because
      // this is a copy, later edits to the caller's list do not change this message.
      this.orderList = Internal.immutableCopyOf("orderList", orderList);
   }

   @Override
   public final boolean equals(Object other) {
      boolean unequal = false;
      boolean result;
      // Same-instance shortcut first. Otherwise result stays false unless every nested comparison
      // succeeds in turn.
      if(other == this) {
         result = true;
      } else {
         result = unequal;
         if(other instanceof BuyCarOrderPagingResult) {
            BuyCarOrderPagingResult pagingResult = (BuyCarOrderPagingResult)other;
            result = unequal;
            if(this.unknownFields().equals(pagingResult.unknownFields())) {
               result = unequal;
               if(Internal.equals(this.recordCount, pagingResult.recordCount)) {
                  result = unequal;
                  if(Internal.equals(this.queryCount, pagingResult.queryCount)) {
                     result = unequal;
                     if(Internal.equals(this.querySize, pagingResult.querySize)) {
                        result = unequal;
                        if(Internal.equals(this.queryIndex, pagingResult.queryIndex)) {
                           result = unequal;
                           // Compared with List.equals, element by element in order. No null guard
                           // is needed because the constructor either stores a list or throws.
                           if(this.orderList.equals(pagingResult.orderList)) {
                              result = true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // cached hash; 0 means not computed yet
      int cached = this.hashCode;
      int result = cached;
      // A computed hash of 0 cannot be told apart from the empty cache, so it is recomputed on
      // each call.
      if(cached == 0) {
         int unknownHash = this.unknownFields().hashCode();
         Integer value = this.recordCount;
         // Integer.hashCode is the value itself, so a null counter and a counter of 0 both
         // contribute 0.
         int recordCountHash = 0;
         if(value != null) {
            recordCountHash = value.hashCode();
         }

         value = this.queryCount;
         int queryCountHash;
         if(value != null) {
            queryCountHash = value.hashCode();
         } else {
            queryCountHash = 0;
         }

         value = this.querySize;
         int querySizeHash;
         if(value != null) {
            querySizeHash = value.hashCode();
         } else {
            querySizeHash = 0;
         }

         value = this.queryIndex;
         int queryIndexHash;
         if(value != null) {
            queryIndexHash = value.hashCode();
         } else {
            queryIndexHash = 0;
         }

         result = this.orderList.hashCode();
         // Equivalent to starting at unknownHash*37 + recordCountHash and then folding in the rest
         // with ×37 steps. Example: unknownHash 1, recordCount 5, other counters null and an empty
         // list (List hash 1) give 42*37^4 + 1 = 42*1874161 + 1 = 78714763.
         result = ((((recordCountHash + unknownHash * 37) * 37 + queryCountHash) * 37 + querySizeHash) * 37 + queryIndexHash) * 37 + result;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderPagingResult$Builder newBuilder() {
      BuyCarOrderPagingResult$Builder builder = new BuyCarOrderPagingResult$Builder();
      builder.recordCount = this.recordCount;
      builder.queryCount = this.queryCount;
      builder.querySize = this.querySize;
      builder.queryIndex = this.queryIndex;
      // Takes a mutable copy because the message's own list is immutable, and the builder's list
      // may be edited.
      builder.orderList = Internal.copyOf("orderList", this.orderList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
