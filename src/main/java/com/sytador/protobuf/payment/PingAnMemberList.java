/*
 * Immutable Wire protobuf message holding a repeated list of PingAnMemberInfo under tag 1, each
 * element encoded with PingAnMemberInfo.ADAPTER. The constructor stores the list through
 * Internal.immutableCopyOf, and newBuilder() gives the builder a fresh copy through
 * Internal.copyOf. Equality and hashing use the list's own equals and hashCode together with the
 * unknown fields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnMemberList extends Message<PingAnMemberList, PingAnMemberList$Builder> {
   public static final ProtoAdapter<PingAnMemberList> ADAPTER;
   /**
    * Marked REPEATED, so each element is written as its own tag-1 entry and decoding appends
    * entries in the order they arrive.
    */
   @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.payment.PingAnMemberInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<PingAnMemberInfo> memberList;

   static {
      ADAPTER = ProtoAdapter.newMessageAdapter(PingAnMemberList.class);
   }

   public PingAnMemberList(List<PingAnMemberInfo> memberList) {
      this(memberList, ByteString.EMPTY);
   }

   public PingAnMemberList(List<PingAnMemberInfo> memberList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The stored value comes from Internal.immutableCopyOf rather than the caller's list, so
      // later changes to the argument do not reach this message.
      this.memberList = Internal.immutableCopyOf("memberList", memberList);
   }

   public final PingAnMemberList$Builder newBuilder() {
      PingAnMemberList$Builder builder = new PingAnMemberList$Builder();
      // The builder receives a separate mutable copy, so edits made through the builder leave this
      // message's list untouched.
      builder.memberList = Internal.copyOf("memberList", this.memberList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PingAnMemberList)) {
         return false;
      } else {
         PingAnMemberList list = (PingAnMemberList)other;
         // List equality is element-wise and order-sensitive, so the same members in a different
         // order make the messages unequal.
         return this.unknownFields().equals(list.unknownFields()) && this.memberList.equals(list.memberList);
      }
   }

   public final int hashCode() {
      int hash = this.hashCode;
      int result = hash;
      if(hash == 0) {
         result = this.unknownFields().hashCode();
         // The list's hash is order-dependent, consistent with equals above. An empty list
         // contributes 1, giving u*37 + 1 for unknown hash u.
         result = result * 37 + this.memberList.hashCode();
         this.hashCode = result;
      }

      return result;
   }
}
