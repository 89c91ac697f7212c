/*
 * Collects the eleven PersonalAccountCreateForm values one at a time before building an immutable
 * message. Each setter stores its argument as given, null included, and returns this builder for
 * chaining. build() hands every field, in constructor order, plus the unknown fields kept by the
 * Message.Builder base to the twelve-argument constructor. PersonalAccountCreateForm.newBuilder()
 * returns one of these pre-filled, so a changed copy of a form is made with newBuilder(), then
 * setters, then build().
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PersonalAccountCreateForm$Builder extends Message.Builder<PersonalAccountCreateForm, PersonalAccountCreateForm$Builder> {
   /**
    * Fields are public and unset ones stay null. build() does not apply the DEFAULT_ constants, so
    * a form built without cardType or timestamp holds null there rather than OtherCard or 0.
    */
   public String ownerName;
   public String cardNo;
   public SimpleBankInfo bankInfo;
   public BankCardType cardType;
   public String certificateType;
   public String certificateNo;
   public String maturityYear;
   public String cvv2Code;
   public String mobile;
   public String serialNumber;
   /**
    * Boxed Long, so null (not set) stays distinct from 0.
    */
   public Long timestamp;

   public final PersonalAccountCreateForm$Builder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
   }

   public final PersonalAccountCreateForm$Builder cardNo(String cardNo) {
      this.cardNo = cardNo;
      return this;
   }

   public final PersonalAccountCreateForm$Builder bankInfo(SimpleBankInfo bankInfo) {
      this.bankInfo = bankInfo;
      return this;
   }

   public final PersonalAccountCreateForm$Builder cardType(BankCardType cardType) {
      this.cardType = cardType;
      return this;
   }

   public final PersonalAccountCreateForm$Builder certificateType(String certificateType) {
      this.certificateType = certificateType;
      return this;
   }

   public final PersonalAccountCreateForm$Builder certificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
      return this;
   }

   public final PersonalAccountCreateForm$Builder maturityYear(String maturityYear) {
      this.maturityYear = maturityYear;
      return this;
   }

   public final PersonalAccountCreateForm$Builder cvv2Code(String cvv2Code) {
      this.cvv2Code = cvv2Code;
      return this;
   }

   public final PersonalAccountCreateForm$Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
   }

   public final PersonalAccountCreateForm$Builder serialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
      return this;
   }

   public final PersonalAccountCreateForm$Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
   }

   @Override
   public final PersonalAccountCreateForm build() {
      // Arguments are positional and most neighbours are Strings, so reordering them here would
      // compile yet put the values into the wrong fields.
      return new PersonalAccountCreateForm(this.ownerName, this.cardNo, this.bankInfo, this.cardType, this.certificateType, this.certificateNo, this.maturityYear, this.cvv2Code, this.mobile, this.serialNumber, this.timestamp, super.buildUnknownFields());
   }
}
