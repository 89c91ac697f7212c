/*
 * Immutable Wire protobuf message describing a member. It holds string fields, the member type
 * under tag 2, and a nested PingAnMemberBalance under tag 6, each encoded with the adapter named
 * in its @WireField annotation. newBuilder() and PingAnMemberInfo$Builder.build() move values
 * between this form and the mutable one, unknown fields included. equals and hashCode cover all
 * nine fields and the unknown bytes, delegating to PingAnMemberBalance's own equals and hashCode
 * for the nested balance.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PingAnMemberInfo extends Message<PingAnMemberInfo, PingAnMemberInfo$Builder> {
   public static final ProtoAdapter<PingAnMemberInfo> ADAPTER;
   public static final String DEFAULT_CERTIFICATENO = "";
   public static final String DEFAULT_CERTIFICATETYPECODE = "";
   public static final String DEFAULT_CERTIFICATETYPENAME = "";
   public static final String DEFAULT_EMAIL = "";
   public static final String DEFAULT_MEMBERID = "";
   /**
    * Set to Personal, wire value 0, in the static block. The constructor does not apply it, so
    * memberType can still be null on an instance.
    */
   public static final PingAnMemberInfo$MemberType DEFAULT_MEMBERTYPE;
   public static final String DEFAULT_MEMBERNAME = "";
   public static final String DEFAULT_MOBILE = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String memberId;
   /**
    * Uses the enum's own ADAPTER, so the wire integer is converted through
    * PingAnMemberInfo$MemberType.
    */
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.payment.PingAnMemberInfo$MemberType#ADAPTER"
   )
   public final PingAnMemberInfo$MemberType memberType;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String memberName;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String mobile;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String email;
   /**
    * Encoded as a length-delimited nested message through PingAnMemberBalance.ADAPTER. The field
    * is null when the balance is absent.
    */
   @WireField(
      tag = 6,
      adapter = "com.sytador.protobuf.payment.PingAnMemberBalance#ADAPTER"
   )
   public final PingAnMemberBalance memberBalance;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateTypeCode;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateTypeName;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateNo;

   static {
      ADAPTER = ProtoAdapter.newMessageAdapter(PingAnMemberInfo.class);
      // Runs after ADAPTER is created. Both assignments must stay in this static block because the
      // fields are final and have no initializer.
      DEFAULT_MEMBERTYPE = PingAnMemberInfo$MemberType.Personal;
   }

   public PingAnMemberInfo(String memberId, PingAnMemberInfo$MemberType memberType, String memberName, String mobile, String email, PingAnMemberBalance memberBalance, String certificateTypeCode, String certificateTypeName, String certificateNo) {
      this(memberId, memberType, memberName, mobile, email, memberBalance, certificateTypeCode, certificateTypeName, certificateNo, ByteString.EMPTY);
   }

   /**
    * Fields are stored as given, with no defaults and no null checks. The nested balance is kept
    * by reference, which is harmless because that message is immutable.
    */
   public PingAnMemberInfo(String memberId, PingAnMemberInfo$MemberType memberType, String memberName, String mobile, String email, PingAnMemberBalance memberBalance, String certificateTypeCode, String certificateTypeName, String certificateNo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.memberId = memberId;
      this.memberType = memberType;
      this.memberName = memberName;
      this.mobile = mobile;
      this.email = email;
      this.memberBalance = memberBalance;
      this.certificateTypeCode = certificateTypeCode;
      this.certificateTypeName = certificateTypeName;
      this.certificateNo = certificateNo;
   }

   public final PingAnMemberInfo$Builder newBuilder() {
      PingAnMemberInfo$Builder builder = new PingAnMemberInfo$Builder();
      builder.memberId = this.memberId;
      builder.memberType = this.memberType;
      builder.memberName = this.memberName;
      builder.mobile = this.mobile;
      builder.email = this.email;
      // The builder shares the same immutable balance instance rather than a copy of it.
      builder.memberBalance = this.memberBalance;
      builder.certificateTypeCode = this.certificateTypeCode;
      builder.certificateTypeName = this.certificateTypeName;
      builder.certificateNo = this.certificateNo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PingAnMemberInfo)) {
         return false;
      } else {
         PingAnMemberInfo info = (PingAnMemberInfo)other;
         // Unknown fields are compared first, then the fields in tag order. The memberBalance
         // comparison runs PingAnMemberBalance.equals, which also compares that message's unknown
         // fields.
         return this.unknownFields().equals(info.unknownFields()) && Internal.equals(this.memberId, info.memberId) && Internal.equals(this.memberType, info.memberType) && Internal.equals(this.memberName, info.memberName) && Internal.equals(this.mobile, info.mobile) && Internal.equals(this.email, info.email) && Internal.equals(this.memberBalance, info.memberBalance) && Internal.equals(this.certificateTypeCode, info.certificateTypeCode) && Internal.equals(this.certificateTypeName, info.certificateTypeName) && Internal.equals(this.certificateNo, info.certificateNo);
      }
   }

   public final int hashCode() {
      // The hash is cached lazily on the base Message, with 0 meaning not yet computed, so a real
      // hash of 0 is recomputed each time.
      int hash = this.hashCode;
      int result = hash;
      if(hash == 0) {
         int unknownHash = this.unknownFields().hashCode();
         String text = this.memberId;
         // Preset to 0 so that only the non-null case for certificateNo needs a branch further
         // down.
         int certificateNoHash = 0;
         int memberIdHash;
         if(text != null) {
            memberIdHash = text.hashCode();
         } else {
            memberIdHash = 0;
         }

         PingAnMemberInfo$MemberType type = this.memberType;
         int memberTypeHash;
         // Enum hashCode is identity-based, so this part of the hash can change between JVM runs,
         // although it stays stable within one run.
         if(type != null) {
            memberTypeHash = type.hashCode();
         } else {
            memberTypeHash = 0;
         }

         text = this.memberName;
         int memberNameHash;
         if(text != null) {
            memberNameHash = text.hashCode();
         } else {
            memberNameHash = 0;
         }

         text = this.mobile;
         int mobileHash;
         if(text != null) {
            mobileHash = text.hashCode();
         } else {
            mobileHash = 0;
         }

         text = this.email;
         int emailHash;
         if(text != null) {
            emailHash = text.hashCode();
         } else {
            emailHash = 0;
         }

         PingAnMemberBalance balance = this.memberBalance;
         int memberBalanceHash;
         if(balance != null) {
            // Uses the nested message's cached hash, computed on the balance's first call.
            memberBalanceHash = balance.hashCode();
         } else {
            memberBalanceHash = 0;
         }

         text = this.certificateTypeCode;
         int certificateTypeCodeHash;
         if(text != null) {
            certificateTypeCodeHash = text.hashCode();
         } else {
            certificateTypeCodeHash = 0;
         }

         text = this.certificateTypeName;
         int certificateTypeNameHash;
         if(text != null) {
            certificateTypeNameHash = text.hashCode();
         } else {
            certificateTypeNameHash = 0;
         }

         text = this.certificateNo;
         if(text != null) {
            certificateNoHash = text.hashCode();
         }

         // Horner fold with multiplier 37 over the unknown-fields hash and then the nine field
         // hashes in tag order. For example, with unknown hash u and every field null, the result
         // is u*37^9, wrapping on int overflow.
         result = ((((((((unknownHash * 37 + memberIdHash) * 37 + memberTypeHash) * 37 + memberNameHash) * 37 + mobileHash) * 37 + emailHash) * 37 + memberBalanceHash) * 37 + certificateTypeCodeHash) * 37 + certificateTypeNameHash) * 37 + certificateNoHash;
         this.hashCode = result;
      }

      return result;
   }
}
