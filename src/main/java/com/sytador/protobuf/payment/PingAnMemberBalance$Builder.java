/*
 * Mutable, chainable builder for PingAnMemberBalance. Each setter stores its argument, null
 * included, and returns this builder. build() wraps the current amounts and any unknown fields
 * gathered by the base builder into a new immutable message.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnMemberBalance$Builder extends Message.Builder<PingAnMemberBalance, PingAnMemberBalance$Builder> {
   public Long canWithdrawAmount;
   public Long freezeAmount;
   public Long normalAmount;

   public final PingAnMemberBalance$Builder canWithdrawAmount(Long canWithdrawAmount) {
      this.canWithdrawAmount = canWithdrawAmount;
      return this;
   }

   public final PingAnMemberBalance build() {
      // Arguments go in tag order (normal, canWithdraw, freeze) rather than field declaration
      // order, because that is the order the message constructor expects.
      return new PingAnMemberBalance(this.normalAmount, this.canWithdrawAmount, this.freezeAmount, super.buildUnknownFields());
   }

   public final PingAnMemberBalance$Builder freezeAmount(Long freezeAmount) {
      this.freezeAmount = freezeAmount;
      return this;
   }

   public final PingAnMemberBalance$Builder normalAmount(Long normalAmount) {
      this.normalAmount = normalAmount;
      return this;
   }
}
