/*
 * Protobuf enum for the member type, mapping Personal to wire value 0 and Corporate to 1. ADAPTER
 * converts between these constants and their integers using getValue() and fromValue().
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PingAnMemberInfo$MemberType implements WireEnum {
   Personal(0),
   Corporate(1);

   public static final ProtoAdapter<PingAnMemberInfo$MemberType> ADAPTER = ProtoAdapter.newEnumAdapter(PingAnMemberInfo$MemberType.class);
   private final int value;

   private PingAnMemberInfo$MemberType(int value) {
      this.value = value;
   }

   public static PingAnMemberInfo$MemberType fromValue(int value) {
      switch(value) {
      case 0:
         return Personal;
      case 1:
         return Corporate;
      default:
         // Any integer other than 0 or 1 maps to null instead of throwing, so callers of fromValue
         // must handle a null result.
         return null;
      }
   }

   public final int getValue() {
      return this.value;
   }
}
