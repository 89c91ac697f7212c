/*
 * Immutable Wire message wrapping a repeated field of PersonalAccount messages under tag 1, each
 * element encoded with PersonalAccount.ADAPTER. The constructor freezes the incoming list and
 * newBuilder() hands back an editable copy, so the message itself never changes after
 * construction.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PersonalAccountList extends Message<PersonalAccountList, PersonalAccountList$Builder> {
   public static final ProtoAdapter<PersonalAccountList> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccountList.class);
   @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.payment.PersonalAccount#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<PersonalAccount> list;

   public PersonalAccountList(List<PersonalAccount> list) {
      this(list, ByteString.EMPTY);
   }

   public PersonalAccountList(List<PersonalAccount> list, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Makes an unmodifiable copy, named "list" for error messages, so later edits to the
      // caller's or the builder's list do not reach this message.
      this.list = Internal.immutableCopyOf("list", list);
   }

   @Override
   public final PersonalAccountList$Builder newBuilder() {
      PersonalAccountList$Builder builder = new PersonalAccountList$Builder();
      // A mutable copy, so adding to the builder's list leaves this message untouched.
      builder.list = Internal.copyOf("list", this.list);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(other != this) {
         if(!(other instanceof PersonalAccountList)) {
            return false;
         }

         PersonalAccountList that = (PersonalAccountList)other;
         // List equality is element by element and depends on order, using PersonalAccount.equals
         // for each pair.
         if(!this.unknownFields().equals(that.unknownFields()) || !this.list.equals(that.list)) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Cached after the first call, with 0 meaning not computed. For example, an unknownFields
         // hash of 2 and a list hash of 5 give 2 * 37 + 5 = 79.
         result = this.unknownFields().hashCode() * 37 + this.list.hashCode();
         this.hashCode = result;
      }

      return result;
   }
}
