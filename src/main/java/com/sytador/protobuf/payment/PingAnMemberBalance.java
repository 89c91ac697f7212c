/*
 * Immutable Wire protobuf message holding three int64 amounts under tags 1 to 3, plus unknown
 * fields kept for round-tripping. ADAPTER is built reflectively from the @WireField annotations
 * and handles encoding and decoding. newBuilder() and PingAnMemberBalance$Builder.build() convert
 * between this value and its mutable form. equals and hashCode cover the unknown fields and every
 * amount, and a null amount matches only another null.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PingAnMemberBalance extends Message<PingAnMemberBalance, PingAnMemberBalance$Builder> {
   public static final ProtoAdapter<PingAnMemberBalance> ADAPTER;
   public static final Long DEFAULT_CANWITHDRAWAMOUNT;
   public static final Long DEFAULT_FREEZEAMOUNT;
   public static final Long DEFAULT_NORMALAMOUNT;
   /**
    * Any amount may be null to mean unset, because the constructor assigns its arguments as given
    * and never substitutes the DEFAULT_ values.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long normalAmount;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long canWithdrawAmount;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long freezeAmount;

   static {
      ADAPTER = ProtoAdapter.newMessageAdapter(PingAnMemberBalance.class);
      // One boxed zero is shared by all three default constants.
      Long zero = Long.valueOf(0L);
      DEFAULT_NORMALAMOUNT = zero;
      DEFAULT_CANWITHDRAWAMOUNT = zero;
      DEFAULT_FREEZEAMOUNT = zero;
   }

   public PingAnMemberBalance(Long normalAmount, Long canWithdrawAmount, Long freezeAmount) {
      this(normalAmount, canWithdrawAmount, freezeAmount, ByteString.EMPTY);
   }

   public PingAnMemberBalance(Long normalAmount, Long canWithdrawAmount, Long freezeAmount, ByteString unknownFields) {
      // The base Message holds the adapter and the unknown-field bytes. The three-argument
      // constructor passes ByteString.EMPTY, meaning there are none.
      super(ADAPTER, unknownFields);
      this.normalAmount = normalAmount;
      this.canWithdrawAmount = canWithdrawAmount;
      this.freezeAmount = freezeAmount;
   }

   public final PingAnMemberBalance$Builder newBuilder() {
      PingAnMemberBalance$Builder builder = new PingAnMemberBalance$Builder();
      // Amounts are copied by reference into the builder, which is harmless because Long is
      // immutable. Unknown fields are carried over so that a rebuilt message keeps them.
      builder.normalAmount = this.normalAmount;
      builder.canWithdrawAmount = this.canWithdrawAmount;
      builder.freezeAmount = this.freezeAmount;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PingAnMemberBalance)) {
         return false;
      } else {
         PingAnMemberBalance balance = (PingAnMemberBalance)other;
         // Unknown fields are compared first, then each amount through the null-tolerant
         // Internal.equals. Two messages with equal amounts but different unknown bytes are
         // therefore unequal.
         return this.unknownFields().equals(balance.unknownFields()) && Internal.equals(this.normalAmount, balance.normalAmount) && Internal.equals(this.canWithdrawAmount, balance.canWithdrawAmount) && Internal.equals(this.freezeAmount, balance.freezeAmount);
      }
   }

   public final int hashCode() {
      // The base Message caches the hash, with 0 meaning not yet computed. A hash that genuinely
      // works out to 0 is therefore recomputed on every call.
      int hash = this.hashCode;
      int result = hash;
      if(hash == 0) {
         result = this.unknownFields().hashCode();
         Long amount = this.normalAmount;
         int lastHash = 0;
         if(amount != null) {
            hash = amount.hashCode();
         } else {
            hash = 0;
         }

         // Together with the step below this yields ((u*37 + normal)*37 + canWithdraw)*37 +
         // freeze, where u is the unknown-fields hash. For example, amounts 1, 2 and 3 hash to 1,
         // 2 and 3, giving ((u*37+1)*37+2)*37+3, with int overflow wrapping silently.
         result = (result * 37 + hash) * 37;
         amount = this.canWithdrawAmount;
         if(amount != null) {
            hash = amount.hashCode();
         } else {
            hash = 0;
         }

         amount = this.freezeAmount;
         if(amount != null) {
            lastHash = amount.hashCode();
         }

         result = (result + hash) * 37 + lastHash;
         this.hashCode = result;
      }

      return result;
   }
}
