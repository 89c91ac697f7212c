/*
 * Immutable Wire message for a paged user product query, holding a QueryType enum, an int32 size
 * and an int32 index under tags 1 to 3. ADAPTER, built from the @WireField annotations, serializes
 * the message and keeps unrecognized tags in unknownFields. newBuilder copies the values out for
 * changes. equals and hashCode compare the same three fields with unknownFields, and the hash is
 * cached after first use.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class UserCarProductQueryForm extends Message<UserCarProductQueryForm, UserCarProductQueryForm$Builder> {
   public static final ProtoAdapter<UserCarProductQueryForm> ADAPTER = ProtoAdapter.newMessageAdapter(UserCarProductQueryForm.class);
   /**
    * Has no initializer on this line; the static block at the end sets it to All, the constant
    * numbered 0.
    */
   public static final UserCarProductQueryForm$QueryType DEFAULT_QUERYTYPE;
   public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
   /**
    * The adapter string points at the nested enum's ADAPTER, so this field is written and read
    * through QueryType's getValue and fromValue.
    */
   @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.car.UserCarProductQueryForm$QueryType#ADAPTER"
   )
   public final UserCarProductQueryForm$QueryType queryType;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer querySize;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryIndex;

   /**
    * This is for direct construction with no unrecognized bytes, so ByteString.EMPTY is passed.
    */
   public UserCarProductQueryForm(UserCarProductQueryForm$QueryType queryType, Integer querySize, Integer queryIndex) {
      this(queryType, querySize, queryIndex, ByteString.EMPTY);
   }

   public UserCarProductQueryForm(UserCarProductQueryForm$QueryType queryType, Integer querySize, Integer queryIndex, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.queryType = queryType;
      this.querySize = querySize;
      this.queryIndex = queryIndex;
   }

   @Override
   public final UserCarProductQueryForm$Builder newBuilder() {
      UserCarProductQueryForm$Builder builder = new UserCarProductQueryForm$Builder();
      builder.queryType = this.queryType;
      builder.querySize = this.querySize;
      builder.queryIndex = this.queryIndex;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof UserCarProductQueryForm)) {
         return false;
      } else {
         UserCarProductQueryForm form = (UserCarProductQueryForm)other;
         // Internal.equals treats two nulls as equal. Enum constants match only when they are the
         // same constant.
         return this.unknownFields().equals(form.unknownFields()) && Internal.equals(this.queryType, form.queryType) && Internal.equals(this.querySize, form.querySize) && Internal.equals(this.queryIndex, form.queryIndex);
      }
   }

   @Override
   public final int hashCode() {
      // Enum.hashCode is identity-based, so a message with queryType set can hash differently in
      // each JVM run. The cached value must not be persisted or compared across processes.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.queryType != null ? this.queryType.hashCode() : 0);
         result = result * 37 + (this.querySize != null ? this.querySize.hashCode() : 0);
         result = result * 37 + (this.queryIndex != null ? this.queryIndex.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   static {
      DEFAULT_QUERYTYPE = UserCarProductQueryForm$QueryType.All;
   }
}
