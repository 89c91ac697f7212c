/*
 * Gathers the response fields through chained setters that each return this same builder, and
 * build() turns them into a RespondBase.
 */
package com.sytador.protobuf;

import okio.ByteString;

import com.squareup.wire.Message;

public final class RespondBase$Builder extends Message.Builder<RespondBase, RespondBase$Builder> {
  public ByteString attach;

  public String code;

  public ByteString data;

  public String message;

  public String method;

  public RespondBase$Builder() {
  }

  public final RespondBase$Builder attach(ByteString attach) {
    this.attach = attach;
    return this;
  }

  @Override
  public final RespondBase build() {
    // Arguments go in the constructor's order (code, message, method, data, attach), not this
    // class's field order. Unset fields stay null, and unknown fields come from the Wire base
    // builder.
    return new RespondBase(code, message, method, data, attach, super.buildUnknownFields());
  }

  public final RespondBase$Builder code(String code) {
    this.code = code;
    return this;
  }

  public final RespondBase$Builder data(ByteString data) {
    this.data = data;
    return this;
  }

  public final RespondBase$Builder message(String message) {
    this.message = message;
    return this;
  }

  public final RespondBase$Builder method(String method) {
    this.method = method;
    return this;
  }
}
