/*
 * Collects the seven fields of a car-order receiver request through chained setters, each of which
 * assigns one public field and returns the same builder. build() then passes the fields in
 * constructor order, together with any unknown fields gathered by the Wire base builder. Unset
 * fields stay null, and nothing is validated or defaulted here.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.common.SingleFileForm;

public final class BuyCarOrderReceiverRequest$Builder extends Message.Builder<BuyCarOrderReceiverRequest, BuyCarOrderReceiverRequest$Builder> {
   public SingleFileForm agreementPhoto;
   public SingleFileForm idCardPhoto;
   public String orderId;
   public String predictTime;
   public String userIdCardNo;
   public String userMobile;
   public String userName;

   public final BuyCarOrderReceiverRequest$Builder agreementPhoto(SingleFileForm agreementPhoto) {
      this.agreementPhoto = agreementPhoto;
      return this;
   }

   @Override
   public final BuyCarOrderReceiverRequest build() {
      // The argument order must match the message constructor: orderId, userName, userIdCardNo,
      // userMobile, predictTime, idCardPhoto, agreementPhoto. Swapping two String arguments would
      // still compile but would store values under the wrong tags.
      return new BuyCarOrderReceiverRequest(this.orderId, this.userName, this.userIdCardNo, this.userMobile, this.predictTime, this.idCardPhoto, this.agreementPhoto, super.buildUnknownFields());
   }

   public final BuyCarOrderReceiverRequest$Builder idCardPhoto(SingleFileForm idCardPhoto) {
      this.idCardPhoto = idCardPhoto;
      return this;
   }

   public final BuyCarOrderReceiverRequest$Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
   }

   public final BuyCarOrderReceiverRequest$Builder predictTime(String predictTime) {
      this.predictTime = predictTime;
      return this;
   }

   public final BuyCarOrderReceiverRequest$Builder userIdCardNo(String userIdCardNo) {
      this.userIdCardNo = userIdCardNo;
      return this;
   }

   public final BuyCarOrderReceiverRequest$Builder userMobile(String userMobile) {
      this.userMobile = userMobile;
      return this;
   }

   public final BuyCarOrderReceiverRequest$Builder userName(String userName) {
      this.userName = userName;
      return this;
   }
}
