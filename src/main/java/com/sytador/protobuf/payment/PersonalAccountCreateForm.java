/*
 * Immutable Wire message carrying eleven optional fields: nine strings, a nested SimpleBankInfo
 * message, a BankCardType value and a Long. ADAPTER encodes and decodes it using the @WireField
 * tags 1 to 11 and the adapter named on each field. Values arrive through the constructors or
 * PersonalAccountCreateForm$Builder.build(), and newBuilder() turns an instance back into a
 * builder. Input bytes with tags this class does not recognise are kept as unknownFields and count
 * in equals, hashCode and re-encoding.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PersonalAccountCreateForm extends Message<PersonalAccountCreateForm, PersonalAccountCreateForm$Builder> {
   /**
    * Initialized before the other statics and passed to the base class by every constructor.
    */
   public static final ProtoAdapter<PersonalAccountCreateForm> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccountCreateForm.class);
   public static final String DEFAULT_OWNERNAME = "";
   public static final String DEFAULT_CARDNO = "";
   /**
    * These two are left blank here and assigned in the static block at the end of the class. Like
    * the string defaults, they are exposed to callers and are not put in place of null fields by
    * this class.
    */
   public static final BankCardType DEFAULT_CARDTYPE;
   public static final String DEFAULT_CERTIFICATETYPE = "";
   public static final String DEFAULT_CERTIFICATENO = "";
   public static final String DEFAULT_MATURITYYEAR = "";
   public static final String DEFAULT_CVV2CODE = "";
   public static final String DEFAULT_MOBILE = "";
   public static final String DEFAULT_SERIALNUMBER = "";
   public static final Long DEFAULT_TIMESTAMP;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String ownerName;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String cardNo;
   @WireField(
      tag = 3,
      adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER"
   )
   public final SimpleBankInfo bankInfo;
   /**
    * Encoded with the adapter declared on BankCardType rather than a built-in scalar adapter.
    */
   @WireField(
      tag = 4,
      adapter = "com.sytador.protobuf.payment.BankCardType#ADAPTER"
   )
   public final BankCardType cardType;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateType;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateNo;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String maturityYear;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String cvv2Code;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String mobile;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String serialNumber;
   /**
    * Encoded as INT64. The boxed type lets null mean the field is absent rather than 0.
    */
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long timestamp;

   /**
    * Passes ByteString.EMPTY, so a form built in code carries no unknown fields.
    */
   public PersonalAccountCreateForm(String ownerName, String cardNo, SimpleBankInfo bankInfo, BankCardType cardType, String certificateType, String certificateNo, String maturityYear, String cvv2Code, String mobile, String serialNumber, Long timestamp) {
      this(ownerName, cardNo, bankInfo, cardType, certificateType, certificateNo, maturityYear, cvv2Code, mobile, serialNumber, timestamp, ByteString.EMPTY);
   }

   public PersonalAccountCreateForm(String ownerName, String cardNo, SimpleBankInfo bankInfo, BankCardType cardType, String certificateType, String certificateNo, String maturityYear, String cvv2Code, String mobile, String serialNumber, Long timestamp, ByteString unknownFields) {
      // Values are stored exactly as given; none are checked, trimmed or defaulted, so a null here
      // stays null in the message.
      super(ADAPTER, unknownFields);
      this.ownerName = ownerName;
      this.cardNo = cardNo;
      this.bankInfo = bankInfo;
      this.cardType = cardType;
      this.certificateType = certificateType;
      this.certificateNo = certificateNo;
      this.maturityYear = maturityYear;
      this.cvv2Code = cvv2Code;
      this.mobile = mobile;
      this.serialNumber = serialNumber;
      this.timestamp = timestamp;
   }

   @Override
   public final PersonalAccountCreateForm$Builder newBuilder() {
      PersonalAccountCreateForm$Builder builder = new PersonalAccountCreateForm$Builder();
      builder.ownerName = this.ownerName;
      builder.cardNo = this.cardNo;
      builder.bankInfo = this.bankInfo;
      builder.cardType = this.cardType;
      builder.certificateType = this.certificateType;
      builder.certificateNo = this.certificateNo;
      builder.maturityYear = this.maturityYear;
      builder.cvv2Code = this.cvv2Code;
      builder.mobile = this.mobile;
      builder.serialNumber = this.serialNumber;
      builder.timestamp = this.timestamp;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(other != this) {
         if(!(other instanceof PersonalAccountCreateForm)) {
            return false;
         }

         PersonalAccountCreateForm form = (PersonalAccountCreateForm)other;
         if(!this.unknownFields().equals(form.unknownFields()) || !Internal.equals(this.ownerName, form.ownerName) || !Internal.equals(this.cardNo, form.cardNo) || !Internal.equals(this.bankInfo, form.bankInfo) || !Internal.equals(this.cardType, form.cardType) || !Internal.equals(this.certificateType, form.certificateType) || !Internal.equals(this.certificateNo, form.certificateNo) || !Internal.equals(this.maturityYear, form.maturityYear) || !Internal.equals(this.cvv2Code, form.cvv2Code) || !Internal.equals(this.mobile, form.mobile) || !Internal.equals(this.serialNumber, form.serialNumber) || !Internal.equals(this.timestamp, form.timestamp)) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Cached in the base-class hashCode field, where 0 means not yet computed, so a form whose
      // hash works out to 0 is recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         // Starts from the unknownFields hash times 37 and folds each field in declaration order
         // as acc = (acc + fieldHash) * 37, with null counting as 0. The temporaries result and
         // part swap roles along the way but follow that recurrence throughout.
         result = this.unknownFields().hashCode() * 37;
         int part;
         if(this.ownerName != null) {
            part = this.ownerName.hashCode();
         } else {
            part = 0;
         }

         part = (result + part) * 37;
         if(this.cardNo != null) {
            result = this.cardNo.hashCode();
         } else {
            result = 0;
         }

         part = (part + result) * 37;
         if(this.bankInfo != null) {
            result = this.bankInfo.hashCode();
         } else {
            result = 0;
         }

         result = (part + result) * 37;
         if(this.cardType != null) {
            part = this.cardType.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.certificateType != null) {
            part = this.certificateType.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.certificateNo != null) {
            part = this.certificateNo.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.maturityYear != null) {
            part = this.maturityYear.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.cvv2Code != null) {
            part = this.cvv2Code.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.mobile != null) {
            part = this.mobile.hashCode();
         } else {
            part = 0;
         }

         result = (result + part) * 37;
         if(this.serialNumber != null) {
            part = this.serialNumber.hashCode();
         } else {
            part = 0;
         }

         // Worked example: if the accumulator before this step is 2 and serialNumber hashes to 3,
         // part becomes (2 + 3) * 37 = 185. A timestamp hashing to 4 then gives a final 189,
         // because the last field gets no multiply.
         part = (result + part) * 37;
         if(this.timestamp != null) {
            result = this.timestamp.hashCode();
         } else {
            result = 0;
         }

         result = part + result;
         this.hashCode = result;
      }

      return result;
   }

   static {
      // Static initializers run in textual order, so ADAPTER and the string defaults exist before
      // these two are set.
      DEFAULT_CARDTYPE = BankCardType.OtherCard;
      DEFAULT_TIMESTAMP = Long.valueOf(0L);
   }
}
