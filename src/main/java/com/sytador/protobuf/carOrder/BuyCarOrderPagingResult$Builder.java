/*
 * Builder that gathers four paging counters and a list of order items for BuyCarOrderPagingResult.
 * Each setter stores its value and returns the builder. build hands all five values plus the
 * unknown fields to the message constructor, which takes an immutable copy of the list.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderPagingResult$Builder extends Message.Builder<BuyCarOrderPagingResult, BuyCarOrderPagingResult$Builder> {
   public Integer queryCount;
   public Integer queryIndex;
   public Integer querySize;
   public Integer recordCount;
   /**
    * Starts as an empty mutable list, so build never passes null even if orderList is never
    * called.
    */
   public List<BuyCarOrderListItem> orderList = Internal.newMutableList();

   @Override
   public final BuyCarOrderPagingResult build() {
      return new BuyCarOrderPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.orderList, super.buildUnknownFields());
   }

   public final BuyCarOrderPagingResult$Builder orderList(List<BuyCarOrderListItem> orderList) {
      // Null elements are rejected here, at set time. The list itself is kept by reference, so
      // changes made to it before build still reach the message.
      Internal.checkElementsNotNull(orderList);
      this.orderList = orderList;
      return this;
   }

   public final BuyCarOrderPagingResult$Builder queryCount(Integer queryCount) {
      this.queryCount = queryCount;
      return this;
   }

   public final BuyCarOrderPagingResult$Builder queryIndex(Integer queryIndex) {
      this.queryIndex = queryIndex;
      return this;
   }

   public final BuyCarOrderPagingResult$Builder querySize(Integer querySize) {
      this.querySize = querySize;
      return this;
   }

   public final BuyCarOrderPagingResult$Builder recordCount(Integer recordCount) {
      this.recordCount = recordCount;
      return this;
   }
}
