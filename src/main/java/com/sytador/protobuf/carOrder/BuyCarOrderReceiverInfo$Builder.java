/*
 * Chainable builder for the six String fields of BuyCarOrderReceiverInfo. Each setter overwrites
 * its field and returns the builder. build creates the immutable message from whatever has been
 * set, passing unset fields as null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderReceiverInfo$Builder extends Message.Builder<BuyCarOrderReceiverInfo, BuyCarOrderReceiverInfo$Builder> {
   public String agreementPhotoUrl;
   public String idCardPhotoUrl;
   public String predictTime;
   public String userIdCardNo;
   public String userMobile;
   public String userName;

   public final BuyCarOrderReceiverInfo$Builder agreementPhotoUrl(String agreementPhotoUrl) {
      this.agreementPhotoUrl = agreementPhotoUrl;
      return this;
   }

   /**
    * All six constructor parameters are Strings, so the compiler cannot catch a swapped argument.
    * This call has to keep the constructor's order: userName, userIdCardNo, userMobile,
    * predictTime, idCardPhotoUrl, agreementPhotoUrl.
    */
   @Override
   public final BuyCarOrderReceiverInfo build() {
      return new BuyCarOrderReceiverInfo(this.userName, this.userIdCardNo, this.userMobile, this.predictTime, this.idCardPhotoUrl, this.agreementPhotoUrl, super.buildUnknownFields());
   }

   public final BuyCarOrderReceiverInfo$Builder idCardPhotoUrl(String idCardPhotoUrl) {
      this.idCardPhotoUrl = idCardPhotoUrl;
      return this;
   }

   public final BuyCarOrderReceiverInfo$Builder predictTime(String predictTime) {
      this.predictTime = predictTime;
      return this;
   }

   public final BuyCarOrderReceiverInfo$Builder userIdCardNo(String userIdCardNo) {
      this.userIdCardNo = userIdCardNo;
      return this;
   }

   public final BuyCarOrderReceiverInfo$Builder userMobile(String userMobile) {
      this.userMobile = userMobile;
      return this;
   }

   public final BuyCarOrderReceiverInfo$Builder userName(String userName) {
      this.userName = userName;
      return this;
   }
}
