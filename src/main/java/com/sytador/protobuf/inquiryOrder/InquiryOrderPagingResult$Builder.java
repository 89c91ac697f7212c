/*
 * Mutable builder for InquiryOrderPagingResult. Four Integer counters and a list of
 * InquiryOrderInfo are set through chainable methods. build() passes them, with the collected
 * unknown fields, to the result's six-argument constructor. The list starts as an empty mutable
 * list, so a result built without calling orderList() carries no orders rather than a null list.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class InquiryOrderPagingResult$Builder extends Message.Builder<InquiryOrderPagingResult, InquiryOrderPagingResult$Builder> {
   public Integer queryCount;
   public Integer queryIndex;
   public Integer querySize;
   public Integer recordCount;
   /**
    * Because it is mutable, orders can be added to it directly before build(); the result
    * constructor passes it through Internal.immutableCopyOf.
    */
   public List<InquiryOrderInfo> orderList = Internal.newMutableList();

   @Override
   public final InquiryOrderPagingResult build() {
      // The argument order is recordCount, queryCount, querySize, queryIndex, then orderList. All
      // four counters are Integer, so a slip in this order would compile and swap their values.
      return new InquiryOrderPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.orderList, this.buildUnknownFields());
   }

   public final InquiryOrderPagingResult$Builder orderList(List<InquiryOrderInfo> orderList) {
      // Rejects a list that contains null elements before storing it. The list object itself is
      // kept by reference, so changes the caller makes to it before build() still reach the built
      // result.
      Internal.checkElementsNotNull(orderList);
      this.orderList = orderList;
      return this;
   }

   public final InquiryOrderPagingResult$Builder queryCount(Integer queryCount) {
      this.queryCount = queryCount;
      return this;
   }

   public final InquiryOrderPagingResult$Builder queryIndex(Integer queryIndex) {
      this.queryIndex = queryIndex;
      return this;
   }

   public final InquiryOrderPagingResult$Builder querySize(Integer querySize) {
      this.querySize = querySize;
      return this;
   }

   public final InquiryOrderPagingResult$Builder recordCount(Integer recordCount) {
      this.recordCount = recordCount;
      return this;
   }
}
