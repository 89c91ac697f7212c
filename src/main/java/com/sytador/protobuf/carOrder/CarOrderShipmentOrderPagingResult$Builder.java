/*
 * Builder for one page of shipment-order results: four Integer counters and a list of
 * BuyCarOrderShipmentInfo entries. The counters start as null and the list starts empty. build()
 * passes them, in constructor order, together with the unknown fields to the message constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import com.squareup.wire.Message;

import java.util.List;

public final class CarOrderShipmentOrderPagingResult$Builder extends Message.Builder<CarOrderShipmentOrderPagingResult, CarOrderShipmentOrderPagingResult$Builder> {
   /**
    * The list is initialised where it is declared, so every new builder starts with an empty
    * mutable list rather than null.
    */
   public List<BuyCarOrderShipmentInfo> orderList = Internal.newMutableList();
   public Integer queryCount;
   public Integer queryIndex;
   public Integer querySize;
   public Integer recordCount;

   @Override
   public final CarOrderShipmentOrderPagingResult build() {
      // The arguments are recordCount, queryCount, querySize, queryIndex and then orderList, which
      // follows tags 1 to 5 and not the order the fields are declared in.
      return new CarOrderShipmentOrderPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.orderList, super.buildUnknownFields());
   }

   public final CarOrderShipmentOrderPagingResult$Builder orderList(List<BuyCarOrderShipmentInfo> orderList) {
      // Null entries are rejected before the list is stored. After that the list is kept by
      // reference until build() copies it.
      Internal.checkElementsNotNull(orderList);
      this.orderList = orderList;
      return this;
   }

   public final CarOrderShipmentOrderPagingResult$Builder queryCount(Integer queryCount) {
      this.queryCount = queryCount;
      return this;
   }

   public final CarOrderShipmentOrderPagingResult$Builder queryIndex(Integer queryIndex) {
      this.queryIndex = queryIndex;
      return this;
   }

   public final CarOrderShipmentOrderPagingResult$Builder querySize(Integer querySize) {
      this.querySize = querySize;
      return this;
   }

   public final CarOrderShipmentOrderPagingResult$Builder recordCount(Integer recordCount) {
      this.recordCount = recordCount;
      return this;
   }
}
