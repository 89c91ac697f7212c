/*
 * Immutable Wire message with nine optional fields, one of them a nested SimpleBankInfo message.
 * ADAPTER encodes and decodes it using the @WireField tag and adapter on each field. Instances
 * come from the constructors or from PersonalAccount$Builder.build(), and newBuilder() turns an
 * instance back into a builder, so the field lists of the two classes must stay in step. Input
 * bytes whose tags this class does not know are kept as unknownFields and take part in equals,
 * hashCode and re-encoding.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PersonalAccount extends Message<PersonalAccount, PersonalAccount$Builder> {
   public static final ProtoAdapter<PersonalAccount> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccount.class);
   /**
    * These are the declared proto defaults. Nothing in this class puts them in place of null, so a
    * field that was never set reads as null on an instance.
    */
   public static final String DEFAULT_ACCOUNTID = "";
   public static final String DEFAULT_CARDTYPENAME = "";
   public static final String DEFAULT_MASKEDCARDNO = "";
   public static final String DEFAULT_MASKEDOWNERNAME = "";
   public static final String DEFAULT_MASKEDMOBILE = "";
   public static final String DEFAULT_LISTITEMNAME = "";
   public static final Boolean DEFAULT_AVAILABLE = Boolean.valueOf(false);
   public static final Boolean DEFAULT_DEFAULTACCOUNT = Boolean.valueOf(false);
   /**
    * The tag is the field's number in the encoded form and must be unique within the message;
    * changing it stops this class from reading data written with the old number.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String accountId;
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER"
   )
   public final SimpleBankInfo bankInfo;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String cardTypeName;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String maskedCardNo;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String maskedOwnerName;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String maskedMobile;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String listItemName;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean available;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean defaultAccount;

   /**
    * For messages built in code: it passes ByteString.EMPTY, so no unknown fields are recorded.
    */
   public PersonalAccount(String accountId, SimpleBankInfo bankInfo, String cardTypeName, String maskedCardNo, String maskedOwnerName, String maskedMobile, String listItemName, Boolean available, Boolean defaultAccount) {
      this(accountId, bankInfo, cardTypeName, maskedCardNo, maskedOwnerName, maskedMobile, listItemName, available, defaultAccount, ByteString.EMPTY);
   }

   public PersonalAccount(String accountId, SimpleBankInfo bankInfo, String cardTypeName, String maskedCardNo, String maskedOwnerName, String maskedMobile, String listItemName, Boolean available, Boolean defaultAccount, ByteString unknownFields) {
      // The base class keeps the adapter and the unknown fields. Every value is then stored as
      // given, with no checks, and null is allowed.
      super(ADAPTER, unknownFields);
      this.accountId = accountId;
      this.bankInfo = bankInfo;
      this.cardTypeName = cardTypeName;
      this.maskedCardNo = maskedCardNo;
      this.maskedOwnerName = maskedOwnerName;
      this.maskedMobile = maskedMobile;
      this.listItemName = listItemName;
      this.available = available;
      this.defaultAccount = defaultAccount;
   }

   @Override
   public final PersonalAccount$Builder newBuilder() {
      PersonalAccount$Builder builder = new PersonalAccount$Builder();
      builder.accountId = this.accountId;
      builder.bankInfo = this.bankInfo;
      builder.cardTypeName = this.cardTypeName;
      builder.maskedCardNo = this.maskedCardNo;
      builder.maskedOwnerName = this.maskedOwnerName;
      builder.maskedMobile = this.maskedMobile;
      builder.listItemName = this.listItemName;
      builder.available = this.available;
      builder.defaultAccount = this.defaultAccount;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(other != this) {
         if(!(other instanceof PersonalAccount)) {
            return false;
         }

         PersonalAccount account = (PersonalAccount)other;
         if(!this.unknownFields().equals(account.unknownFields()) || !Internal.equals(this.accountId, account.accountId) || !Internal.equals(this.bankInfo, account.bankInfo) || !Internal.equals(this.cardTypeName, account.cardTypeName) || !Internal.equals(this.maskedCardNo, account.maskedCardNo) || !Internal.equals(this.maskedOwnerName, account.maskedOwnerName) || !Internal.equals(this.maskedMobile, account.maskedMobile) || !Internal.equals(this.listItemName, account.listItemName) || !Internal.equals(this.available, account.available) || !Internal.equals(this.defaultAccount, account.defaultAccount)) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
      // message whose hash really works out to 0 is therefore recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         // Starts from the unknownFields hash times 37, then folds each field in declaration order
         // as acc = (acc + fieldHash) * 37, with null fields counting as 0. For example, if
         // unknownFields and every field before defaultAccount hash to 0 and defaultAccount hashes
         // to 5, each step stays 0 and the result is 5.
         int hash = this.unknownFields().hashCode() * 37;
         int part;
         if(this.accountId != null) {
            part = this.accountId.hashCode();
         } else {
            part = 0;
         }

         // The variables hash and part swap roles from step to step, but every field goes through
         // the same recurrence.
         part = (hash + part) * 37;
         if(this.bankInfo != null) {
            hash = this.bankInfo.hashCode();
         } else {
            hash = 0;
         }

         hash = (part + hash) * 37;
         if(this.cardTypeName != null) {
            part = this.cardTypeName.hashCode();
         } else {
            part = 0;
         }

         part = (hash + part) * 37;
         if(this.maskedCardNo != null) {
            hash = this.maskedCardNo.hashCode();
         } else {
            hash = 0;
         }

         hash = (part + hash) * 37;
         if(this.maskedOwnerName != null) {
            part = this.maskedOwnerName.hashCode();
         } else {
            part = 0;
         }

         part = (hash + part) * 37;
         if(this.maskedMobile != null) {
            hash = this.maskedMobile.hashCode();
         } else {
            hash = 0;
         }

         part = (part + hash) * 37;
         if(this.listItemName != null) {
            hash = this.listItemName.hashCode();
         } else {
            hash = 0;
         }

         part = (part + hash) * 37;
         if(this.available != null) {
            hash = this.available.hashCode();
         } else {
            hash = 0;
         }

         part = (part + hash) * 37;
         if(this.defaultAccount != null) {
            hash = this.defaultAccount.hashCode();
         } else {
            hash = 0;
         }

         // The last field is added without a final multiply by 37. int overflow simply wraps, and
         // storing the result lets later calls skip the work.
         this.hashCode = hash + part;
         result = this.hashCode;
      }

      return result;
   }
}
