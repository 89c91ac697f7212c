/*
 * Holds one fund entry as an immutable message of five optional strings, encoded by Wire under
 * tags 1 to 5. Instances come from the constructors, from decoding through ADAPTER, or from the
 * builder's build(). newBuilder() copies every field and the unknown-field bytes back into a
 * builder, so a message can be edited and rebuilt. equals and hashCode both cover all five strings
 * and the unknown fields, so two entries that differ only in unrecognised wire data are not equal.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderFundPortion$FundPortion extends Message<BuyCarOrderFundPortion$FundPortion, BuyCarOrderFundPortion$FundPortion$Builder> {
   public static final ProtoAdapter<BuyCarOrderFundPortion$FundPortion> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderFundPortion$FundPortion.class);
   /**
    * The constructors do not substitute these defaults, so a field that was never set stays null
    * in the object.
    */
   public static final String DEFAULT_FUNDNAME = "";
   public static final String DEFAULT_FUNDVALUE = "";
   public static final String DEFAULT_VALUE2 = "";
   public static final String DEFAULT_VALUE3 = "";
   public static final String DEFAULT_VALUE4 = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String fundName;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String fundValue;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String value2;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String value3;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String value4;

   public BuyCarOrderFundPortion$FundPortion(String fundName, String fundValue, String value2, String value3, String value4) {
      // Used when no unrecognised wire data needs to be kept, so the unknown fields start out
      // empty.
      this(fundName, fundValue, value2, value3, value4, ByteString.EMPTY);
   }

   public BuyCarOrderFundPortion$FundPortion(String fundName, String fundValue, String value2, String value3, String value4, ByteString unknownFields) {
      // The base message keeps the adapter and the unknown-field bytes and uses them when this
      // instance is encoded.
      super(ADAPTER, unknownFields);
      this.fundName = fundName;
      this.fundValue = fundValue;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof BuyCarOrderFundPortion$FundPortion)) {
            return false;
         }

         BuyCarOrderFundPortion$FundPortion portion = (BuyCarOrderFundPortion$FundPortion)other;
         // Each comparison goes through Internal.equals and is null-safe, so two entries with the
         // same field null still match. Any difference, including one in the unknown fields,
         // returns false.
         if(!this.unknownFields().equals(portion.unknownFields()) || !Internal.equals(this.fundName, portion.fundName) || !Internal.equals(this.fundValue, portion.fundValue) || !Internal.equals(this.value2, portion.value2) || !Internal.equals(this.value3, portion.value3) || !Internal.equals(this.value4, portion.value4)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
      // that really comes out as 0 is therefore computed again on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         int fieldHash;
         if(this.fundName != null) {
            fieldHash = this.fundName.hashCode();
         } else {
            fieldHash = 0;
         }

         // Each step multiplies by 37 and then adds the next field, and int overflow simply wraps.
         // For example, if the unknown fields hash to 10, fundName hashes to 2 and the rest are
         // null, the result is (10*37+2)*37^4 = 372*1874161 = 697187892.
         result = (result + fieldHash) * 37;
         if(this.fundValue != null) {
            fieldHash = this.fundValue.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.value2 != null) {
            fieldHash = this.value2.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.value3 != null) {
            fieldHash = this.value3.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         if(this.value4 != null) {
            fieldHash = this.value4.hashCode();
         } else {
            fieldHash = 0;
         }

         result = result + fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderFundPortion$FundPortion$Builder newBuilder() {
      BuyCarOrderFundPortion$FundPortion$Builder builder = new BuyCarOrderFundPortion$FundPortion$Builder();
      builder.fundName = this.fundName;
      builder.fundValue = this.fundValue;
      builder.value2 = this.value2;
      builder.value3 = this.value3;
      builder.value4 = this.value4;
      // Copying the unknown fields keeps tags this class does not know, so a rebuilt message
      // encodes them again.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
