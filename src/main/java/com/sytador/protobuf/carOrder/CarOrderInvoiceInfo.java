/*
 * Immutable Wire protobuf message for invoice data: a type, a body name and code, two photo URLs,
 * an int64 amount, a readiness flag and an issue time. ADAPTER is built by reflection over the
 * @WireField annotations, so the tags on the fields define the wire format. Instances come from
 * the constructors or from the builder, and newBuilder copies every field back out for editing.
 * equals and hashCode cover all eight fields plus the retained unknown-field bytes, so a round
 * trip through the builder yields an equal message.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class CarOrderInvoiceInfo extends Message<CarOrderInvoiceInfo, CarOrderInvoiceInfo$Builder> {
   public static final ProtoAdapter<CarOrderInvoiceInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderInvoiceInfo.class);
   /**
    * These DEFAULT_ constants hold protobuf default values: zero, false and empty strings. The
    * constructor never substitutes them, so a field the caller leaves null stays null in the
    * message.
    */
   public static final Long DEFAULT_ISSUEDTIME = Long.valueOf(0L);
   public static final Boolean DEFAULT_INVOICEREADY = Boolean.valueOf(false);
   public static final Long DEFAULT_INVOICEMONEYAMOUNT = Long.valueOf(0L);
   public static final String DEFAULT_BODYCODE = "";
   public static final String DEFAULT_BODYNAME = "";
   public static final String DEFAULT_INVOICETYPE = "";
   public static final String DEFAULT_NEGATIVEPHOTOURL = "";
   public static final String DEFAULT_POSITIVEPHOTOURL = "";
   /**
    * On the wire each field is identified by its tag, not by where it is declared. Tags 1 to 8
    * follow the constructor's parameter order, from invoiceType (1) to IssuedTime (8). Renumbering
    * a tag would make data already encoded decode into the wrong field.
    */
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long IssuedTime;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String bodyCode;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String bodyName;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean invoiceReady;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long invoiceMoneyAmount;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String invoiceType;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String negativePhotoUrl;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String positivePhotoUrl;

   /**
    * Shorthand for the full constructor, passing ByteString.EMPTY as the unknown fields.
    */
   public CarOrderInvoiceInfo(String invoiceType, String bodyName, String bodyCode, String positivePhotoUrl, String negativePhotoUrl, Long invoiceMoneyAmount, Boolean invoiceReady, Long IssuedTime) {
      this(invoiceType, bodyName, bodyCode, positivePhotoUrl, negativePhotoUrl, invoiceMoneyAmount, invoiceReady, IssuedTime, ByteString.EMPTY);
   }

   public CarOrderInvoiceInfo(String invoiceType, String bodyName, String bodyCode, String positivePhotoUrl, String negativePhotoUrl, Long invoiceMoneyAmount, Boolean invoiceReady, Long IssuedTime, ByteString unknownFields) {
      // super stores the adapter and the unknown fields. The assignments that follow keep the
      // given references with no null checks, so any of the eight fields may be null.
      super(ADAPTER, unknownFields);
      this.invoiceType = invoiceType;
      this.bodyName = bodyName;
      this.bodyCode = bodyCode;
      this.positivePhotoUrl = positivePhotoUrl;
      this.negativePhotoUrl = negativePhotoUrl;
      this.invoiceMoneyAmount = invoiceMoneyAmount;
      this.invoiceReady = invoiceReady;
      this.IssuedTime = IssuedTime;
   }

   @Override
   public final boolean equals(Object other) {
      // When both sides are the same instance, equals returns at once without comparing any
      // fields.
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof CarOrderInvoiceInfo) {
            compare: {
               CarOrderInvoiceInfo info = (CarOrderInvoiceInfo)other;
               // Internal.equals counts two nulls as equal, so a field that is absent in both
               // messages still matches. Unknown fields are compared first, which means two
               // messages with identical known fields but different retained unknown bytes are
               // unequal.
               if(this.unknownFields().equals(info.unknownFields()) && Internal.equals(this.invoiceType, info.invoiceType) && Internal.equals(this.bodyName, info.bodyName) && Internal.equals(this.bodyCode, info.bodyCode) && Internal.equals(this.positivePhotoUrl, info.positivePhotoUrl) && Internal.equals(this.negativePhotoUrl, info.negativePhotoUrl) && Internal.equals(this.invoiceMoneyAmount, info.invoiceMoneyAmount) && Internal.equals(this.invoiceReady, info.invoiceReady) && Internal.equals(this.IssuedTime, info.IssuedTime)) {
                  result = true;
                  break compare;
               }

               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode caches the hash; 0 means it has not been computed yet
      int cached = this.hashCode;
      int hash;
      // The cache is the hashCode field inherited from Message. If a computed hash happens to be
      // 0, it is never treated as cached, so it is recomputed on every call; this only costs time,
      // because the result is always the same.
      if(cached != 0) {
         hash = cached;
      } else {
         // The hash is built as h = h*37 + fieldHash, starting from the unknown-field hash and
         // then taking each field in constructor order, with null counting as 0. For example, if
         // the unknown fields hash to 2 and invoiceType hashes to 5, the running value is 2*37+5 =
         // 79 before bodyName is added. Int overflow simply wraps around.
         hash = this.unknownFields().hashCode() * 37;
         String text = this.invoiceType;
         int none = 0;
         int fieldHash;
         if(text != null) {
            fieldHash = this.invoiceType.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         text = this.bodyName;
         if(text != null) {
            fieldHash = this.bodyName.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         text = this.bodyCode;
         if(text != null) {
            fieldHash = this.bodyCode.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         text = this.positivePhotoUrl;
         if(text != null) {
            fieldHash = this.positivePhotoUrl.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         text = this.negativePhotoUrl;
         if(text != null) {
            fieldHash = this.negativePhotoUrl.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         Long number = this.invoiceMoneyAmount;
         if(number != null) {
            fieldHash = this.invoiceMoneyAmount.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         Boolean flag = this.invoiceReady;
         if(flag != null) {
            fieldHash = this.invoiceReady.hashCode();
         } else {
            fieldHash = 0;
         }

         hash += fieldHash;
         hash *= 37;
         number = this.IssuedTime;
         // IssuedTime starts from none (0) instead of using an else branch, so a null IssuedTime
         // still adds 0. Because it is the last field, no *37 follows.
         fieldHash = none;
         if(number != null) {
            fieldHash = this.IssuedTime.hashCode();
         }

         hash += fieldHash;
         // The store is not synchronized. Two threads may both compute the hash, but they write
         // the same value.
         this.hashCode = hash;
      }

      return hash;
   }

   @Override
   public final CarOrderInvoiceInfo$Builder newBuilder() {
      // The builder receives the same references. Strings, Longs and Booleans are immutable, so
      // changing a builder field replaces the value rather than altering anything this message
      // holds.
      CarOrderInvoiceInfo$Builder builder = new CarOrderInvoiceInfo$Builder();
      builder.invoiceType = this.invoiceType;
      builder.bodyName = this.bodyName;
      builder.bodyCode = this.bodyCode;
      builder.positivePhotoUrl = this.positivePhotoUrl;
      builder.negativePhotoUrl = this.negativePhotoUrl;
      builder.invoiceMoneyAmount = this.invoiceMoneyAmount;
      builder.invoiceReady = this.invoiceReady;
      builder.IssuedTime = this.IssuedTime;
      // The unknown fields are carried over, so a message rebuilt from this builder writes them
      // out again when encoded.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
