/*
 * Immutable message holding six String fields about an order's receiver, on protobuf tags 1 to 6,
 * plus any unknown-tag bytes preserved from decoding. ADAPTER handles the wire format from the
 * WireField annotations. equals and hashCode cover all six fields and the unknown bytes, with the
 * hash cached after its first computation. newBuilder copies the state into
 * BuyCarOrderReceiverInfo$Builder.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderReceiverInfo extends Message<BuyCarOrderReceiverInfo, BuyCarOrderReceiverInfo$Builder> {
   public static final ProtoAdapter<BuyCarOrderReceiverInfo> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderReceiverInfo.class);
   /**
    * The constructors do not substitute these defaults, so an absent field stays null.
    */
   public static final String DEFAULT_USERNAME = "";
   public static final String DEFAULT_USERIDCARDNO = "";
   public static final String DEFAULT_USERMOBILE = "";
   public static final String DEFAULT_PREDICTTIME = "";
   public static final String DEFAULT_IDCARDPHOTOURL = "";
   public static final String DEFAULT_AGREEMENTPHOTOURL = "";
   /**
    * Every field uses the STRING adapter, so on the wire the fields differ only by tag number.
    * Reassigning tags would silently swap values when reading data encoded earlier.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userName;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userIdCardNo;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userMobile;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String predictTime;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String idCardPhotoUrl;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String agreementPhotoUrl;

   /**
    * For messages with no preserved unknown tags, so re-encoding writes only the six known fields.
    */
   public BuyCarOrderReceiverInfo(String userName, String userIdCardNo, String userMobile, String predictTime, String idCardPhotoUrl, String agreementPhotoUrl) {
      this(userName, userIdCardNo, userMobile, predictTime, idCardPhotoUrl, agreementPhotoUrl, ByteString.EMPTY);
   }

   /**
    * Stores each argument exactly as given, with no trimming, validation or default substitution.
    */
   public BuyCarOrderReceiverInfo(String userName, String userIdCardNo, String userMobile, String predictTime, String idCardPhotoUrl, String agreementPhotoUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.userName = userName;
      this.userIdCardNo = userIdCardNo;
      this.userMobile = userMobile;
      this.predictTime = predictTime;
      this.idCardPhotoUrl = idCardPhotoUrl;
      this.agreementPhotoUrl = agreementPhotoUrl;
   }

   @Override
   public final boolean equals(Object other) {
      boolean unequal = false;
      // Starts true for the identical-reference case. Each nested level sets false before
      // comparing, so true is reached only when the unknown bytes and all six fields match in
      // turn, and checking stops at the first mismatch.
      boolean result = true;
      if(other != this) {
         if(!(other instanceof BuyCarOrderReceiverInfo)) {
            result = unequal;
         } else {
            BuyCarOrderReceiverInfo info = (BuyCarOrderReceiverInfo)other;
            result = unequal;
            if(this.unknownFields().equals(info.unknownFields())) {
               result = unequal;
               if(Internal.equals(this.userName, info.userName)) {
                  result = unequal;
                  if(Internal.equals(this.userIdCardNo, info.userIdCardNo)) {
                     result = unequal;
                     if(Internal.equals(this.userMobile, info.userMobile)) {
                        result = unequal;
                        if(Internal.equals(this.predictTime, info.predictTime)) {
                           result = unequal;
                           if(Internal.equals(this.idCardPhotoUrl, info.idCardPhotoUrl)) {
                              result = unequal;
                              if(Internal.equals(this.agreementPhotoUrl, info.agreementPhotoUrl)) {
                                 result = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts at 0 so an absent agreementPhotoUrl contributes 0, like the other null fields.
      int agreementHash = 0;
      // cached hash; 0 means not computed yet
      int cached = this.hashCode;
      int result = cached;
      // 0 doubles as "not cached", so a message whose hash is 0 recomputes it on each call.
      if(cached == 0) {
         int unknownHash = this.unknownFields().hashCode();
         // One local is reused for each String field in turn.
         String value = this.userName;
         int userNameHash = 0;
         if(value != null) {
            userNameHash = value.hashCode();
         }

         value = this.userIdCardNo;
         int idCardNoHash;
         if(value != null) {
            idCardNoHash = value.hashCode();
         } else {
            idCardNoHash = 0;
         }

         value = this.userMobile;
         int mobileHash;
         if(value != null) {
            mobileHash = value.hashCode();
         } else {
            mobileHash = 0;
         }

         value = this.predictTime;
         int predictTimeHash;
         if(value != null) {
            predictTimeHash = value.hashCode();
         } else {
            predictTimeHash = 0;
         }

         value = this.idCardPhotoUrl;
         int idCardPhotoHash;
         if(value != null) {
            idCardPhotoHash = value.hashCode();
         } else {
            idCardPhotoHash = 0;
         }

         value = this.agreementPhotoUrl;
         if(value != null) {
            agreementHash = value.hashCode();
         }

         // Folds the seven parts with multiplier 37 in field order, starting from the unknown
         // bytes, with int wraparound. Example: if every part were 0 except agreementHash = 7, the
         // result is 7. If instead only idCardPhotoHash were 7, the result is 7*37 = 259.
         result = (((((userNameHash + unknownHash * 37) * 37 + idCardNoHash) * 37 + mobileHash) * 37 + predictTimeHash) * 37 + idCardPhotoHash) * 37 + agreementHash;
         // Every field is a final String, so the cached value stays valid for the life of the
         // message.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderReceiverInfo$Builder newBuilder() {
      // Copies all six references and the unknown bytes, so building from an unchanged builder
      // gives a message equal to this one.
      BuyCarOrderReceiverInfo$Builder builder = new BuyCarOrderReceiverInfo$Builder();
      builder.userName = this.userName;
      builder.userIdCardNo = this.userIdCardNo;
      builder.userMobile = this.userMobile;
      builder.predictTime = this.predictTime;
      builder.idCardPhotoUrl = this.idCardPhotoUrl;
      builder.agreementPhotoUrl = this.agreementPhotoUrl;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}
