/*
 * Mutable builder for PingAnMemberList. It starts with an empty mutable list, and its setter
 * replaces that list after checking the elements. build() hands the list and the unknown fields to
 * the message constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnMemberList$Builder extends Message.Builder<PingAnMemberList, PingAnMemberList$Builder> {
   /**
    * Starts as an empty mutable list, so calling build() with nothing set produces a message with
    * no members rather than failing on null.
    */
   public List<PingAnMemberInfo> memberList = Internal.newMutableList();

   public final PingAnMemberList build() {
      return new PingAnMemberList(this.memberList, super.buildUnknownFields());
   }

   public final PingAnMemberList$Builder memberList(List<PingAnMemberInfo> memberList) {
      // Fails if the list holds a null element, before the builder stores it. The caller's list
      // object itself is stored, not a copy.
      Internal.checkElementsNotNull(memberList);
      this.memberList = memberList;
      return this;
   }
}
