/*
 * Mutable, chainable builder for PingAnMemberInfo. Nine setters each store one field, including
 * the nested balance message and the member-type enum, and return this builder. build() hands the
 * fields and the collected unknown fields to the message's ten-argument constructor in tag order.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnMemberInfo$Builder extends Message.Builder<PingAnMemberInfo, PingAnMemberInfo$Builder> {
   public String certificateNo;
   public String certificateTypeCode;
   public String certificateTypeName;
   public String email;
   /**
    * Holds a whole PingAnMemberBalance message. Setting it here stores the reference, and no
    * balance builder is involved.
    */
   public PingAnMemberBalance memberBalance;
   public String memberId;
   public String memberName;
   /**
    * May be left null. The Personal default declared on the message is not filled in by build().
    */
   public PingAnMemberInfo$MemberType memberType;
   public String mobile;

   public final PingAnMemberInfo build() {
      // The argument order is tag order 1 to 9 (id, type, name, mobile, email, balance,
      // certificate code, name, number), which differs from the alphabetical field order above.
      return new PingAnMemberInfo(this.memberId, this.memberType, this.memberName, this.mobile, this.email, this.memberBalance, this.certificateTypeCode, this.certificateTypeName, this.certificateNo, super.buildUnknownFields());
   }

   public final PingAnMemberInfo$Builder certificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
      return this;
   }

   public final PingAnMemberInfo$Builder certificateTypeCode(String certificateTypeCode) {
      this.certificateTypeCode = certificateTypeCode;
      return this;
   }

   public final PingAnMemberInfo$Builder certificateTypeName(String certificateTypeName) {
      this.certificateTypeName = certificateTypeName;
      return this;
   }

   public final PingAnMemberInfo$Builder email(String email) {
      this.email = email;
      return this;
   }

   public final PingAnMemberInfo$Builder memberBalance(PingAnMemberBalance memberBalance) {
      this.memberBalance = memberBalance;
      return this;
   }

   public final PingAnMemberInfo$Builder memberId(String memberId) {
      this.memberId = memberId;
      return this;
   }

   public final PingAnMemberInfo$Builder memberName(String memberName) {
      this.memberName = memberName;
      return this;
   }

   public final PingAnMemberInfo$Builder memberType(PingAnMemberInfo$MemberType memberType) {
      this.memberType = memberType;
      return this;
   }

   public final PingAnMemberInfo$Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
   }
}
