/*
 * Holds one funds item as an immutable Wire message: a string name under tag 1 and an int64 amount
 * under tag 2. equals and hashCode cover both values and the unknown fields. newBuilder() copies
 * them into a builder so the item can be changed and rebuilt.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderLastFundsInfo$FundsItem extends Message<BuyCarOrderLastFundsInfo$FundsItem, BuyCarOrderLastFundsInfo$FundsItem$Builder> {
   public static final ProtoAdapter<BuyCarOrderLastFundsInfo$FundsItem> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderLastFundsInfo$FundsItem.class);
   /**
    * The constructor does not apply these defaults, so amount can be null rather than 0.
    */
   public static final Long DEFAULT_AMOUNT = Long.valueOf(0L);
   public static final String DEFAULT_NAME = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String name;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long amount;

   public BuyCarOrderLastFundsInfo$FundsItem(String name, Long amount) {
      // Starts with no unknown fields.
      this(name, amount, ByteString.EMPTY);
   }

   public BuyCarOrderLastFundsInfo$FundsItem(String name, Long amount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.amount = amount;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof BuyCarOrderLastFundsInfo$FundsItem)) {
            return false;
         }

         BuyCarOrderLastFundsInfo$FundsItem item = (BuyCarOrderLastFundsInfo$FundsItem)other;
         // Both values are compared null-safely, so a null amount equals only another null amount,
         // not 0.
         if(!this.unknownFields().equals(item.unknownFields()) || !Internal.equals(this.name, item.name) || !Internal.equals(this.amount, item.amount)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is computed once and kept in the inherited field. A stored 0 is treated as not
      // yet computed.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         int partial;
         if(this.name != null) {
            partial = this.name.hashCode();
         } else {
            partial = 0;
         }

         // Folds in the name as running*37 plus its hash. For example, with unknown fields hashing
         // to 10, name to 4 and amount as the boxed Long 5, the result is (10*37+4)*37+5 =
         // 374*37+5 = 13843.
         partial = (result + partial) * 37;
         int fieldHash;
         if(this.amount != null) {
            fieldHash = this.amount.hashCode();
         } else {
            fieldHash = 0;
         }

         result = partial + fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderLastFundsInfo$FundsItem$Builder newBuilder() {
      BuyCarOrderLastFundsInfo$FundsItem$Builder builder = new BuyCarOrderLastFundsInfo$FundsItem$Builder();
      builder.name = this.name;
      builder.amount = this.amount;
      // Keeping the unknown fields lets a rebuilt item encode tags this class does not model.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
