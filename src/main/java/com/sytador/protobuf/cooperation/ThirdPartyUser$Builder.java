/*
 * Chainable builder for ThirdPartyUser: each setter stores one of four string fields and returns
 * this builder. build creates the message from those fields plus the unknown fields gathered by
 * the Wire base builder, and leaves unset fields null.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class ThirdPartyUser$Builder extends Message.Builder<ThirdPartyUser, ThirdPartyUser$Builder> {
  public String openId;

  public String unionId;

  public String nickName;

  public String headIcon;

  public ThirdPartyUser$Builder openId(String openId) {
    this.openId = openId;
    return this;
  }

  public ThirdPartyUser$Builder unionId(String unionId) {
    this.unionId = unionId;
    return this;
  }

  public ThirdPartyUser$Builder nickName(String nickName) {
    this.nickName = nickName;
    return this;
  }

  public ThirdPartyUser$Builder headIcon(String headIcon) {
    this.headIcon = headIcon;
    return this;
  }

  @Override
  public ThirdPartyUser build() {
    return new ThirdPartyUser(openId, unionId, nickName, headIcon, super.buildUnknownFields());
  }
}
