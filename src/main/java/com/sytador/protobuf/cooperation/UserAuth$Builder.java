/*
 * Chainable builder for UserAuth: the setters store the user id, access token and expiry and
 * return this builder. build passes those values and any unknown fields to the message
 * constructor, leaving unset ones null.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class UserAuth$Builder extends Message.Builder<UserAuth, UserAuth$Builder> {
  public Integer userId;

  public String accessToken;

  public Long tokenExpired;

  public UserAuth$Builder userId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public UserAuth$Builder accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  public UserAuth$Builder tokenExpired(Long tokenExpired) {
    this.tokenExpired = tokenExpired;
    return this;
  }

  @Override
  public UserAuth build() {
    return new UserAuth(userId, accessToken, tokenExpired, super.buildUnknownFields());
  }
}
