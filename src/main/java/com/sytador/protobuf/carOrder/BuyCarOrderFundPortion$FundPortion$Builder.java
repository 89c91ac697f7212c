/*
 * Collects up to five optional strings for one fund entry and hands them to the FundPortion
 * constructor in build(). The setters only assign the value and return the builder for chaining,
 * so an unset field stays null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderFundPortion$FundPortion$Builder extends Message.Builder<BuyCarOrderFundPortion$FundPortion, BuyCarOrderFundPortion$FundPortion$Builder> {
   public String fundName;
   public String fundValue;
   public String value2;
   public String value3;
   public String value4;

   @Override
   public final BuyCarOrderFundPortion$FundPortion build() {
      // The constructor arguments follow tag order 1 to 5. Any unknown-field bytes gathered by
      // addUnknownFields are attached to the built message.
      return new BuyCarOrderFundPortion$FundPortion(this.fundName, this.fundValue, this.value2, this.value3, this.value4, super.buildUnknownFields());
   }

   public final BuyCarOrderFundPortion$FundPortion$Builder fundName(String fundName) {
      this.fundName = fundName;
      return this;
   }

   public final BuyCarOrderFundPortion$FundPortion$Builder fundValue(String fundValue) {
      this.fundValue = fundValue;
      return this;
   }

   public final BuyCarOrderFundPortion$FundPortion$Builder value2(String value2) {
      this.value2 = value2;
      return this;
   }

   public final BuyCarOrderFundPortion$FundPortion$Builder value3(String value3) {
      this.value3 = value3;
      return this;
   }

   public final BuyCarOrderFundPortion$FundPortion$Builder value4(String value4) {
      this.value4 = value4;
      return this;
   }
}
