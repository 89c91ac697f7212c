/*
 * Holds a total amount and a repeated list of FundsItem entries as an immutable Wire message. Each
 * list element is encoded with FundsItem's ADAPTER, and equality compares the elements in order
 * through FundsItem's equals. The constructor keeps an unmodifiable copy of the list, and
 * newBuilder() returns a mutable copy, so a message and any builder made from it never share the
 * same list.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderLastFundsInfo extends Message<BuyCarOrderLastFundsInfo, BuyCarOrderLastFundsInfo$Builder> {
   /**
    * The adapter is created from the annotations. The REPEATED label on tag 2 writes one FundsItem
    * for each element.
    */
   public static final ProtoAdapter<BuyCarOrderLastFundsInfo> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderLastFundsInfo.class);
   /**
    * This default is not applied by the constructors, so amountTotal may be null.
    */
   public static final Long DEFAULT_AMOUNTTOTAL = Long.valueOf(0L);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long amountTotal;
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderLastFundsInfo$FundsItem#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<BuyCarOrderLastFundsInfo$FundsItem> itemList;

   public BuyCarOrderLastFundsInfo(Long amountTotal, List<BuyCarOrderLastFundsInfo$FundsItem> itemList) {
      this(amountTotal, itemList, ByteString.EMPTY);
   }

   public BuyCarOrderLastFundsInfo(Long amountTotal, List<BuyCarOrderLastFundsInfo$FundsItem> itemList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.amountTotal = amountTotal;
      // Copying into an unmodifiable list keeps the message fixed even if the caller's list
      // changes. A null list or a null element is rejected.
      this.itemList = Internal.immutableCopyOf("itemList", itemList);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof BuyCarOrderLastFundsInfo)) {
            return false;
         }

         BuyCarOrderLastFundsInfo info = (BuyCarOrderLastFundsInfo)other;
         // Two infos are equal only if their items match in the same order and their unknown
         // fields and totals are also equal.
         if(!this.unknownFields().equals(info.unknownFields()) || !Internal.equals(this.amountTotal, info.amountTotal) || !this.itemList.equals(info.itemList)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The 0 check above treats an unset cache and a real hash of 0 the same way, so that hash
         // is recomputed.
         int partial = this.unknownFields().hashCode() * 37;
         int fieldHash;
         if(this.amountTotal != null) {
            fieldHash = this.amountTotal.hashCode();
         } else {
            fieldHash = 0;
         }

         // This matches (unknown*37 + totalHash)*37 + listHash. For example, with unknown fields
         // hashing to 10, a total hashing to 7 and a list hash of 1, the result is (370+7)*37+1 =
         // 13950.
         result = this.itemList.hashCode() + (partial + fieldHash) * 37;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderLastFundsInfo$Builder newBuilder() {
      BuyCarOrderLastFundsInfo$Builder builder = new BuyCarOrderLastFundsInfo$Builder();
      builder.amountTotal = this.amountTotal;
      // The builder gets its own mutable copy, so adding items to it does not change this message.
      builder.itemList = Internal.copyOf("itemList", this.itemList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
