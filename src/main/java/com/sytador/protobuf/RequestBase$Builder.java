/*
 * Gathers the request fields through chained setters that each return this same builder, and
 * build() turns them into a RequestBase.
 */
package com.sytador.protobuf;

import okio.ByteString;

import com.squareup.wire.Message;

public final class RequestBase$Builder extends Message.Builder<RequestBase, RequestBase$Builder> {
  public String accessToken;

  public ByteString attach;

  public ByteString data;

  public String method;

  public Integer userId;

  public RequestBase$Builder() {
  }

  public final RequestBase$Builder accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  public final RequestBase$Builder attach(ByteString attach) {
    this.attach = attach;
    return this;
  }

  @Override
  public final RequestBase build() {
    // Arguments go in the constructor's order: method, accessToken, userId, data, attach. Fields
    // never set stay null, not the DEFAULT_ constants, and retained unknown fields come from the
    // Wire base builder.
    return new RequestBase(method, accessToken, userId, data, attach, super.buildUnknownFields());
  }

  public final RequestBase$Builder data(ByteString data) {
    this.data = data;
    return this;
  }

  public final RequestBase$Builder method(String method) {
    this.method = method;
    return this;
  }

  public final RequestBase$Builder userId(Integer userId) {
    this.userId = userId;
    return this;
  }
}
