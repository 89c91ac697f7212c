/*
 * Mutable, chainable builder for PingAnMemberCreateForm. The six string setters each store their
 * argument, null included, and return this builder. build() passes the values and the collected
 * unknown fields to the message constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnMemberCreateForm$Builder extends Message.Builder<PingAnMemberCreateForm, PingAnMemberCreateForm$Builder> {
   public String certificateNo;
   public String certificateTypeCode;
   public String email;
   public String memberName;
   public String mobile;
   public String verifyCode;

   public final PingAnMemberCreateForm build() {
      // Arguments follow the message's tag order 1 to 6, not the alphabetical order of the fields
      // above, so a new field must be added in its tag position.
      return new PingAnMemberCreateForm(this.memberName, this.mobile, this.email, this.certificateTypeCode, this.certificateNo, this.verifyCode, super.buildUnknownFields());
   }

   public final PingAnMemberCreateForm$Builder certificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
      return this;
   }

   public final PingAnMemberCreateForm$Builder certificateTypeCode(String certificateTypeCode) {
      this.certificateTypeCode = certificateTypeCode;
      return this;
   }

   public final PingAnMemberCreateForm$Builder email(String email) {
      this.email = email;
      return this;
   }

   public final PingAnMemberCreateForm$Builder memberName(String memberName) {
      this.memberName = memberName;
      return this;
   }

   public final PingAnMemberCreateForm$Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
   }

   public final PingAnMemberCreateForm$Builder verifyCode(String verifyCode) {
      this.verifyCode = verifyCode;
      return this;
   }
}
