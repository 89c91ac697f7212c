/*
 * Chained builder for UserCarProductQueryForm. The setters keep the query type, size and index as
 * given, null allowed, and build() passes them with the collected unknown fields to the
 * four-argument constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class UserCarProductQueryForm$Builder extends Message.Builder<UserCarProductQueryForm, UserCarProductQueryForm$Builder> {
   public UserCarProductQueryForm$QueryType queryType;
   public Integer querySize;
   public Integer queryIndex;

   public final UserCarProductQueryForm$Builder queryType(UserCarProductQueryForm$QueryType queryType) {
      this.queryType = queryType;
      return this;
   }

   public final UserCarProductQueryForm$Builder querySize(Integer querySize) {
      this.querySize = querySize;
      return this;
   }

   public final UserCarProductQueryForm$Builder queryIndex(Integer queryIndex) {
      this.queryIndex = queryIndex;
      return this;
   }

   @Override
   public final UserCarProductQueryForm build() {
      // querySize and queryIndex are not range-checked, so zero or negative values reach the
      // message unchanged.
      return new UserCarProductQueryForm(this.queryType, this.querySize, this.queryIndex, super.buildUnknownFields());
   }
}
