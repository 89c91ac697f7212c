/*
 * Holds a named funding amount as an immutable message: a name, an int64 total, a comment and a
 * repeated list of FundPortion entries. Each entry in the list is encoded with FundPortion's own
 * ADAPTER, so this type depends on that nested class for both encoding and equality. The
 * constructor takes an unmodifiable copy of the list, and newBuilder() hands back a mutable copy,
 * so changes made through a builder never touch an existing message.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderFundPortion extends Message<BuyCarOrderFundPortion, BuyCarOrderFundPortion$Builder> {
   /**
    * The adapter is derived from the annotated fields, and the REPEATED label on tag 3 makes the
    * list encode as one FundPortion per element.
    */
   public static final ProtoAdapter<BuyCarOrderFundPortion> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderFundPortion.class);
   public static final String DEFAULT_AMOUNTCOMMENT = "";
   public static final String DEFAULT_AMOUNTNAME = "";
   /**
    * None of these defaults is applied by the constructor, so amountTotal may be null as well as
    * 0.
    */
   public static final Long DEFAULT_AMOUNTTOTAL = Long.valueOf(0L);
   /**
    * The declaration order here follows the tag numbers, and so do the constructor parameters:
    * name, total, list, comment.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String amountName;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long amountTotal;
   @WireField(
      tag = 3,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderFundPortion$FundPortion#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<BuyCarOrderFundPortion$FundPortion> portionList;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String amountComment;

   public BuyCarOrderFundPortion(String amountName, Long amountTotal, List<BuyCarOrderFundPortion$FundPortion> portionList, String amountComment) {
      this(amountName, amountTotal, portionList, amountComment, ByteString.EMPTY);
   }

   public BuyCarOrderFundPortion(String amountName, Long amountTotal, List<BuyCarOrderFundPortion$FundPortion> portionList, String amountComment, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.amountName = amountName;
      this.amountTotal = amountTotal;
      // The list is copied into an unmodifiable list, so a caller who keeps a reference to the
      // argument cannot change the message. A null list or a null element makes the copy fail.
      this.portionList = Internal.immutableCopyOf("portionList", portionList);
      this.amountComment = amountComment;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof BuyCarOrderFundPortion)) {
            return false;
         }

         BuyCarOrderFundPortion portion = (BuyCarOrderFundPortion)other;
         // List equality checks size, order and each FundPortion's equals, so the same entries in
         // a different order make the messages unequal.
         if(!this.unknownFields().equals(portion.unknownFields()) || !Internal.equals(this.amountName, portion.amountName) || !Internal.equals(this.amountTotal, portion.amountTotal) || !this.portionList.equals(portion.portionList) || !Internal.equals(this.amountComment, portion.amountComment)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The cached value 0 means the hash has not been computed yet.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         int fieldHash;
         if(this.amountName != null) {
            fieldHash = this.amountName.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.amountTotal != null) {
            fieldHash = this.amountTotal.hashCode();
         } else {
            fieldHash = 0;
         }

         // The list hash is folded in at its tag position, between amountTotal and amountComment.
         // As a result, swapping two portions usually changes the hash as well as equality.
         result = ((result + fieldHash) * 37 + this.portionList.hashCode()) * 37;
         if(this.amountComment != null) {
            fieldHash = this.amountComment.hashCode();
         } else {
            fieldHash = 0;
         }

         result = result + fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderFundPortion$Builder newBuilder() {
      BuyCarOrderFundPortion$Builder builder = new BuyCarOrderFundPortion$Builder();
      builder.amountName = this.amountName;
      builder.amountTotal = this.amountTotal;
      // The builder gets its own mutable copy, so adding entries through the builder leaves this
      // message's list unchanged.
      builder.portionList = Internal.copyOf("portionList", this.portionList);
      builder.amountComment = this.amountComment;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
