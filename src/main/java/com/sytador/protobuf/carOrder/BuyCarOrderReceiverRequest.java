/*
 * Immutable Wire protobuf message carrying an order id, a receiver's name, ID card number and
 * mobile, a predicted time, and two file forms for an ID card photo and an agreement photo.
 * ADAPTER encodes and decodes it by the @WireField tags, and unrecognized tags read from the wire
 * are kept as unknown fields. newBuilder() copies every field into a builder so a changed copy can
 * be built. equals and hashCode cover all seven fields plus the unknown fields.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.sytador.protobuf.common.SingleFileForm;

public final class BuyCarOrderReceiverRequest extends Message<BuyCarOrderReceiverRequest, BuyCarOrderReceiverRequest$Builder> {
   public static final ProtoAdapter<BuyCarOrderReceiverRequest> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderReceiverRequest.class);
   public static final String DEFAULT_ORDERID = "";
   public static final String DEFAULT_PREDICTTIME = "";
   public static final String DEFAULT_USERIDCARDNO = "";
   public static final String DEFAULT_USERMOBILE = "";
   public static final String DEFAULT_USERNAME = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String orderId;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userName;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userIdCardNo;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userMobile;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String predictTime;
   /**
    * Tags 6 and 7 hold nested messages, encoded with SingleFileForm's own adapter instead of a
    * string adapter.
    */
   @WireField(
      tag = 6,
      adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER"
   )
   public final SingleFileForm idCardPhoto;
   @WireField(
      tag = 7,
      adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER"
   )
   public final SingleFileForm agreementPhoto;

   /**
    * Supplies an empty unknown-field set, so this message equals a decoded one only if that
    * decoded message carried no unrecognized tags.
    */
   public BuyCarOrderReceiverRequest(String orderId, String userName, String userIdCardNo, String userMobile, String predictTime, SingleFileForm idCardPhoto, SingleFileForm agreementPhoto) {
      this(orderId, userName, userIdCardNo, userMobile, predictTime, idCardPhoto, agreementPhoto, ByteString.EMPTY);
   }

   public BuyCarOrderReceiverRequest(String orderId, String userName, String userIdCardNo, String userMobile, String predictTime, SingleFileForm idCardPhoto, SingleFileForm agreementPhoto, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.orderId = orderId;
      this.userName = userName;
      this.userIdCardNo = userIdCardNo;
      this.userMobile = userMobile;
      this.predictTime = predictTime;
      this.idCardPhoto = idCardPhoto;
      this.agreementPhoto = agreementPhoto;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof BuyCarOrderReceiverRequest)) {
         return false;
      } else {
         BuyCarOrderReceiverRequest request = (BuyCarOrderReceiverRequest)other;
         // Unknown fields take part in equality, so two requests with identical known fields still
         // differ if only one was decoded with extra tags.
         return this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.orderId, request.orderId) && Internal.equals(this.userName, request.userName) && Internal.equals(this.userIdCardNo, request.userIdCardNo) && Internal.equals(this.userMobile, request.userMobile) && Internal.equals(this.predictTime, request.predictTime) && Internal.equals(this.idCardPhoto, request.idCardPhoto) && Internal.equals(this.agreementPhoto, request.agreementPhoto);
      }
   }

   @Override
   public final int hashCode() {
      // cached hash; 0 means not computed yet
      int result = this.hashCode;
      if(result == 0) {
         // Each step multiplies the running value by 37 before adding the next field, and a null
         // field counts as 0. For example, with every field null the result is
         // unknownFields().hashCode() multiplied by 37 seven times, wrapping on int overflow.
         result = this.unknownFields().hashCode() * 37;
         result = (result + (this.orderId != null ? this.orderId.hashCode() : 0)) * 37;
         result = (result + (this.userName != null ? this.userName.hashCode() : 0)) * 37;
         result = (result + (this.userIdCardNo != null ? this.userIdCardNo.hashCode() : 0)) * 37;
         result = (result + (this.userMobile != null ? this.userMobile.hashCode() : 0)) * 37;
         result = (result + (this.predictTime != null ? this.predictTime.hashCode() : 0)) * 37;
         result = (result + (this.idCardPhoto != null ? this.idCardPhoto.hashCode() : 0)) * 37;
         result = result + (this.agreementPhoto != null ? this.agreementPhoto.hashCode() : 0);
         // A hash that happens to be exactly 0 looks the same as "not computed", so it is
         // recomputed on each call. The answer stays correct because every field is final.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderReceiverRequest$Builder newBuilder() {
      // The builder starts from this message's values, so fields the caller leaves alone carry
      // over unchanged into the next build().
      BuyCarOrderReceiverRequest$Builder builder = new BuyCarOrderReceiverRequest$Builder();
      builder.orderId = this.orderId;
      builder.userName = this.userName;
      builder.userIdCardNo = this.userIdCardNo;
      builder.userMobile = this.userMobile;
      builder.predictTime = this.predictTime;
      builder.idCardPhoto = this.idCardPhoto;
      builder.agreementPhoto = this.agreementPhoto;
      // Keeps unrecognized tags, so a message rebuilt from this builder still re-encodes them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
