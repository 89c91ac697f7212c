/*
 * Collects the values of a fund portion in mutable fields and turns them into an immutable
 * BuyCarOrderFundPortion when build() is called. Each setter returns the builder, so calls can be
 * chained in any order, and the last value set wins.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderFundPortion$Builder extends Message.Builder<BuyCarOrderFundPortion, BuyCarOrderFundPortion$Builder> {
   public String amountComment;
   public String amountName;
   public Long amountTotal;
   /**
    * The field starts as an empty mutable list, so elements can be added to it without calling
    * portionList(). build() copies the list, so later edits here do not reach a message that was
    * already built.
    */
   public List<BuyCarOrderFundPortion$FundPortion> portionList = Internal.newMutableList();

   public final BuyCarOrderFundPortion$Builder amountComment(String amountComment) {
      this.amountComment = amountComment;
      return this;
   }

   public final BuyCarOrderFundPortion$Builder amountName(String amountName) {
      this.amountName = amountName;
      return this;
   }

   public final BuyCarOrderFundPortion$Builder amountTotal(Long amountTotal) {
      this.amountTotal = amountTotal;
      return this;
   }

   @Override
   public final BuyCarOrderFundPortion build() {
      return new BuyCarOrderFundPortion(this.amountName, this.amountTotal, this.portionList, this.amountComment, super.buildUnknownFields());
   }

   public final BuyCarOrderFundPortion$Builder portionList(List<BuyCarOrderFundPortion$FundPortion> portionList) {
      // A null list, or a list holding a null element, is rejected here instead of failing later
      // at build().
      Internal.checkElementsNotNull(portionList);
      this.portionList = portionList;
      return this;
   }
}
