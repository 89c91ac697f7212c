/*
 * Holds the name and amount of one funds item until build() turns them into an immutable
 * FundsItem. Unset values stay null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderLastFundsInfo$FundsItem$Builder extends Message.Builder<BuyCarOrderLastFundsInfo$FundsItem, BuyCarOrderLastFundsInfo$FundsItem$Builder> {
   public Long amount;
   public String name;

   public final BuyCarOrderLastFundsInfo$FundsItem$Builder amount(Long amount) {
      this.amount = amount;
      return this;
   }

   @Override
   public final BuyCarOrderLastFundsInfo$FundsItem build() {
      // The name is passed before the amount, matching tags 1 and 2 in the message rather than the
      // order of the setters.
      return new BuyCarOrderLastFundsInfo$FundsItem(this.name, this.amount, super.buildUnknownFields());
   }

   public final BuyCarOrderLastFundsInfo$FundsItem$Builder name(String name) {
      this.name = name;
      return this;
   }
}
