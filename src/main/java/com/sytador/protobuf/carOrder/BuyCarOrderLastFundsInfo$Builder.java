/*
 * Collects a total and a list of FundsItem entries, then builds an immutable
 * BuyCarOrderLastFundsInfo. Both setters return the builder so calls can be chained.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderLastFundsInfo$Builder extends Message.Builder<BuyCarOrderLastFundsInfo, BuyCarOrderLastFundsInfo$Builder> {
   public Long amountTotal;
   /**
    * The list starts empty and mutable, so items can be appended directly. build() copies it into
    * the message.
    */
   public List<BuyCarOrderLastFundsInfo$FundsItem> itemList = Internal.newMutableList();

   public final BuyCarOrderLastFundsInfo$Builder amountTotal(Long amountTotal) {
      this.amountTotal = amountTotal;
      return this;
   }

   @Override
   public final BuyCarOrderLastFundsInfo build() {
      return new BuyCarOrderLastFundsInfo(this.amountTotal, this.itemList, super.buildUnknownFields());
   }

   public final BuyCarOrderLastFundsInfo$Builder itemList(List<BuyCarOrderLastFundsInfo$FundsItem> itemList) {
      // The check throws at once for a null list or a null item. The list itself is stored by
      // reference until build() copies it.
      Internal.checkElementsNotNull(itemList);
      this.itemList = itemList;
      return this;
   }
}
