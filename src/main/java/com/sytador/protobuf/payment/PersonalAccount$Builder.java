/*
 * Collects PersonalAccount values one at a time and turns them into an immutable message. Each
 * setter stores its argument unchanged, null included, and returns the same builder so calls can
 * be chained. build() passes every field, plus the unknown fields gathered by the Message.Builder
 * base, to the ten-argument PersonalAccount constructor. PersonalAccount.newBuilder() returns one
 * of these pre-filled, so a changed copy is made with newBuilder(), then setters, then build().
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PersonalAccount$Builder extends Message.Builder<PersonalAccount, PersonalAccount$Builder> {
   /**
    * Fields are public and may be assigned directly. They start null and stay null unless set,
    * because build() does not fill in the DEFAULT_ constants.
    */
   public String accountId;
   public SimpleBankInfo bankInfo;
   public String cardTypeName;
   public String maskedCardNo;
   public String maskedOwnerName;
   public String maskedMobile;
   public String listItemName;
   public Boolean available;
   public Boolean defaultAccount;

   public final PersonalAccount$Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
   }

   public final PersonalAccount$Builder bankInfo(SimpleBankInfo bankInfo) {
      this.bankInfo = bankInfo;
      return this;
   }

   public final PersonalAccount$Builder cardTypeName(String cardTypeName) {
      this.cardTypeName = cardTypeName;
      return this;
   }

   public final PersonalAccount$Builder maskedCardNo(String maskedCardNo) {
      this.maskedCardNo = maskedCardNo;
      return this;
   }

   public final PersonalAccount$Builder maskedOwnerName(String maskedOwnerName) {
      this.maskedOwnerName = maskedOwnerName;
      return this;
   }

   public final PersonalAccount$Builder maskedMobile(String maskedMobile) {
      this.maskedMobile = maskedMobile;
      return this;
   }

   public final PersonalAccount$Builder listItemName(String listItemName) {
      this.listItemName = listItemName;
      return this;
   }

   public final PersonalAccount$Builder available(Boolean available) {
      this.available = available;
      return this;
   }

   public final PersonalAccount$Builder defaultAccount(Boolean defaultAccount) {
      this.defaultAccount = defaultAccount;
      return this;
   }

   @Override
   public final PersonalAccount build() {
      // Arguments are positional and must follow the constructor's parameter order; swapping two
      // String fields here would still compile but put the values in the wrong fields.
      return new PersonalAccount(this.accountId, this.bankInfo, this.cardTypeName, this.maskedCardNo, this.maskedOwnerName, this.maskedMobile, this.listItemName, this.available, this.defaultAccount, super.buildUnknownFields());
   }
}
