/*
 * Immutable Wire message that holds a third-party user's open id, union id, nickname and head icon
 * as four optional strings with tags 1 to 4. ADAPTER encodes and decodes it from the annotations.
 * equals, hashCode and newBuilder all include the unknown fields kept from decoding, so a decode,
 * modify and encode cycle keeps fields this class does not declare.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

//第三方用户信息

public final class ThirdPartyUser extends Message<ThirdPartyUser, ThirdPartyUser$Builder> {
  /**
   * The reflective adapter locates the builder by the class name ThirdPartyUser$Builder, so
   * renaming that class breaks encoding and decoding.
   */
  public static final ProtoAdapter<ThirdPartyUser> ADAPTER = ProtoAdapter.newMessageAdapter(ThirdPartyUser.class);

  /**
   * These defaults are not applied by the constructors; an unset field stays null.
   */
  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_UNIONID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_HEADICON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unionId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String headIcon;

  public ThirdPartyUser(String openId, String unionId, String nickName, String headIcon) {
    // Starts with no unknown fields, which matters for equality with decoded instances.
    this(openId, unionId, nickName, headIcon, ByteString.EMPTY);
  }

  public ThirdPartyUser(String openId, String unionId, String nickName, String headIcon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.openId = openId;
    this.unionId = unionId;
    this.nickName = nickName;
    this.headIcon = headIcon;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThirdPartyUser)) return false;
    ThirdPartyUser o = (ThirdPartyUser) other;
    // Unknown fields are compared first, then each string, where null equals only null, so "" and
    // null differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(openId, o.openId)
        && Internal.equals(unionId, o.unionId)
        && Internal.equals(nickName, o.nickName)
        && Internal.equals(headIcon, o.headIcon);
  }

  @Override
  public final int hashCode() {
    // Lazily computes the hash and caches it in the inherited field, with 0 meaning not yet
    // computed. A hash that happens to come out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      result = result * 37 + (unionId != null ? unionId.hashCode() : 0);
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      result = result * 37 + (headIcon != null ? headIcon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final ThirdPartyUser$Builder newBuilder() {
    // The builder receives every field and the unknown fields, so it starts as an exact copy of
    // this message.
    ThirdPartyUser$Builder builder = new ThirdPartyUser$Builder();
    builder.openId = openId;
    builder.unionId = unionId;
    builder.nickName = nickName;
    builder.headIcon = headIcon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
