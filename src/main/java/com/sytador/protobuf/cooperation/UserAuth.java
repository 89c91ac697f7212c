/*
 * Immutable Wire message that pairs a user id with an access token and a 64-bit expiry value,
 * under tags 1 to 3. ADAPTER serializes it from the annotations. equals and hashCode cover the
 * three fields and the unknown fields kept from decoding, and newBuilder copies all of them for
 * modification.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

//鉴权信息

public final class UserAuth extends Message<UserAuth, UserAuth$Builder> {
  /**
   * The adapter finds the builder by the class name UserAuth$Builder, so that name is required.
   */
  public static final ProtoAdapter<UserAuth> ADAPTER = ProtoAdapter.newMessageAdapter(UserAuth.class);

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_ACCESSTOKEN = "";

  /**
   * The constructors do not use these defaults; a missing expiry stays null, and callers must
   * handle null before unboxing.
   */
  public static final Long DEFAULT_TOKENEXPIRED = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  /**
   * Encoded as a plain int64 varint, so any negative value takes ten bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long tokenExpired;

  public UserAuth(Integer userId, String accessToken, Long tokenExpired) {
    // Starts with an empty unknown-field set.
    this(userId, accessToken, tokenExpired, ByteString.EMPTY);
  }

  public UserAuth(Integer userId, String accessToken, Long tokenExpired, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.accessToken = accessToken;
    this.tokenExpired = tokenExpired;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAuth)) return false;
    UserAuth o = (UserAuth) other;
    // Two instances are equal only if their unknown fields also match. Null equals only null, so
    // null and 0 differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(tokenExpired, o.tokenExpired);
  }

  @Override
  public final int hashCode() {
    // The hash is cached in the inherited field once computed, with 0 as the not-yet-computed
    // marker; the final fields keep the cache valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (tokenExpired != null ? tokenExpired.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final UserAuth$Builder newBuilder() {
    // Copies the three fields and the unknown fields so that build() on the unchanged builder
    // gives an equal message.
    UserAuth$Builder builder = new UserAuth$Builder();
    builder.userId = userId;
    builder.accessToken = accessToken;
    builder.tokenExpired = tokenExpired;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
