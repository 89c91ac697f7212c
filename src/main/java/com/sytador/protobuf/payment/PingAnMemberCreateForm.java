/*
 * Immutable Wire protobuf message with six optional string fields under tags 1 to 6, plus
 * preserved unknown fields. ADAPTER serializes it from the @WireField annotations. newBuilder()
 * copies every field into a PingAnMemberCreateForm$Builder so a changed copy can be built. equals
 * and hashCode take all six strings and the unknown fields into account, and a null string matches
 * only null and contributes 0 to the hash.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PingAnMemberCreateForm extends Message<PingAnMemberCreateForm, PingAnMemberCreateForm$Builder> {
   public static final ProtoAdapter<PingAnMemberCreateForm> ADAPTER;
   /**
    * These empty-string defaults are not applied by the constructor, so an unset field remains
    * null on the instance.
    */
   public static final String DEFAULT_CERTIFICATENO = "";
   public static final String DEFAULT_CERTIFICATETYPECODE = "";
   public static final String DEFAULT_EMAIL = "";
   public static final String DEFAULT_MEMBERNAME = "";
   public static final String DEFAULT_MOBILE = "";
   public static final String DEFAULT_VERIFYCODE = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String memberName;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String mobile;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String email;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateTypeCode;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String certificateNo;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String verifyCode;

   static {
      // Assigned in the static block so the adapter is in place before any instance is created.
      // Every constructor passes it to the base Message.
      ADAPTER = ProtoAdapter.newMessageAdapter(PingAnMemberCreateForm.class);
   }

   public PingAnMemberCreateForm(String memberName, String mobile, String email, String certificateTypeCode, String certificateNo, String verifyCode) {
      this(memberName, mobile, email, certificateTypeCode, certificateNo, verifyCode, ByteString.EMPTY);
   }

   /**
    * Each field is stored exactly as given, with no null check or trimming, so callers see null
    * for anything they did not set.
    */
   public PingAnMemberCreateForm(String memberName, String mobile, String email, String certificateTypeCode, String certificateNo, String verifyCode, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.memberName = memberName;
      this.mobile = mobile;
      this.email = email;
      this.certificateTypeCode = certificateTypeCode;
      this.certificateNo = certificateNo;
      this.verifyCode = verifyCode;
   }

   public final PingAnMemberCreateForm$Builder newBuilder() {
      PingAnMemberCreateForm$Builder builder = new PingAnMemberCreateForm$Builder();
      builder.memberName = this.memberName;
      builder.mobile = this.mobile;
      builder.email = this.email;
      builder.certificateTypeCode = this.certificateTypeCode;
      builder.certificateNo = this.certificateNo;
      builder.verifyCode = this.verifyCode;
      // Unknown fields travel with the copy, so building from this builder without changes
      // reproduces an equal message.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PingAnMemberCreateForm)) {
         return false;
      } else {
         PingAnMemberCreateForm form = (PingAnMemberCreateForm)other;
         // Unknown fields are compared first, then the fields in tag order through null-tolerant
         // Internal.equals. The && chain stops at the first difference.
         return this.unknownFields().equals(form.unknownFields()) && Internal.equals(this.memberName, form.memberName) && Internal.equals(this.mobile, form.mobile) && Internal.equals(this.email, form.email) && Internal.equals(this.certificateTypeCode, form.certificateTypeCode) && Internal.equals(this.certificateNo, form.certificateNo) && Internal.equals(this.verifyCode, form.verifyCode);
      }
   }

   public final int hashCode() {
      // A cached 0 is treated as not yet computed, so a form whose real hash is 0 is rehashed on
      // each call.
      int hash = this.hashCode;
      int result = hash;
      if(hash == 0) {
         int unknownHash = this.unknownFields().hashCode();
         String value = this.memberName;
         // Initialised to 0 in advance, so the verifyCode branch below only needs to handle the
         // non-null case.
         int verifyCodeHash = 0;
         int memberNameHash;
         if(value != null) {
            memberNameHash = value.hashCode();
         } else {
            memberNameHash = 0;
         }

         value = this.mobile;
         int mobileHash;
         if(value != null) {
            mobileHash = value.hashCode();
         } else {
            mobileHash = 0;
         }

         value = this.email;
         int emailHash;
         if(value != null) {
            emailHash = value.hashCode();
         } else {
            emailHash = 0;
         }

         value = this.certificateTypeCode;
         int certificateTypeCodeHash;
         if(value != null) {
            certificateTypeCodeHash = value.hashCode();
         } else {
            certificateTypeCodeHash = 0;
         }

         value = this.certificateNo;
         int certificateNoHash;
         if(value != null) {
            certificateNoHash = value.hashCode();
         } else {
            certificateNoHash = 0;
         }

         value = this.verifyCode;
         if(value != null) {
            verifyCodeHash = value.hashCode();
         }

         // Horner-style fold with multiplier 37 in tag order. For example, if unknownHash is u and
         // all strings are null, the result is u*37^6 wrapped to int. Changing this order alters
         // hash values, though equality is not affected.
         result = (((((unknownHash * 37 + memberNameHash) * 37 + mobileHash) * 37 + emailHash) * 37 + certificateTypeCodeHash) * 37 + certificateNoHash) * 37 + verifyCodeHash;
         this.hashCode = result;
      }

      return result;
   }
}
