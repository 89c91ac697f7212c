/*
 * Builds a PersonalAccountList from a mutable list of accounts. The constructor starts it empty,
 * list(...) replaces it, and build() wraps it with the collected unknown fields.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PersonalAccountList$Builder extends Message.Builder<PersonalAccountList, PersonalAccountList$Builder> {
   public List<PersonalAccount> list;

   public PersonalAccountList$Builder() {
      this.list = Internal.newMutableList();
   }

   public final PersonalAccountList$Builder list(List<PersonalAccount> list) {
      // Checked before assignment, so a list with a null element is refused and the previous list
      // stays in place.
      Internal.checkElementsNotNull(list);
      // The caller's own list object is stored, so changes to it before build() are seen here.
      this.list = list;
      return this;
   }

   @Override
   public final PersonalAccountList build() {
      return new PersonalAccountList(this.list, super.buildUnknownFields());
   }
}
