/*
 * Defines an immutable Wire protobuf message with five optional fields and any unknown fields kept
 * from decoding. The fields are a method string, an access token, an int32 user id and two byte
 * payloads. ADAPTER encodes and decodes it by reading the @WireField annotations. equals and
 * hashCode cover every field and the unknown fields, and newBuilder copies all of them back into a
 * RequestBase$Builder for editing.
 */
package com.sytador.protobuf;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class RequestBase extends Message<RequestBase, RequestBase$Builder> {
  /**
   * The adapter takes its field numbers from the tags, so changing a tag changes the wire format
   * that existing encoded data relies on.
   */
  public static final ProtoAdapter<RequestBase> ADAPTER = ProtoAdapter.newMessageAdapter(RequestBase.class);

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the builder; a missing field
   * stays null.
   */
  public static final String DEFAULT_METHOD = "";

  public static final String DEFAULT_ACCESSTOKEN = "";

  public static final Integer DEFAULT_USERID = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final ByteString DEFAULT_ATTACH = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String method;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString data;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach;

  /**
   * Builds a message that carries no unknown fields.
   */
  public RequestBase(String method, String accessToken, Integer userId, ByteString data, ByteString attach) {
    this(method, accessToken, userId, data, attach, ByteString.EMPTY);
  }

  public RequestBase(String method, String accessToken, Integer userId, ByteString data, ByteString attach, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.method = method;
    this.accessToken = accessToken;
    this.userId = userId;
    this.data = data;
    this.attach = attach;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestBase)) return false;
    RequestBase o = (RequestBase) other;
    // Unknown fields are compared too, so messages with equal named fields but different retained
    // bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(method, o.method)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(userId, o.userId)
        && Internal.equals(data, o.data)
        && Internal.equals(attach, o.attach);
  }

  @Override
  public final int hashCode() {
    // Caches the hash in the base class field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call. With unknown-field hash u and all five fields null,
    // the result is u*37^5 in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (attach != null ? attach.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final RequestBase$Builder newBuilder() {
    RequestBase$Builder builder = new RequestBase$Builder();
    builder.method = method;
    builder.accessToken = accessToken;
    builder.userId = userId;
    builder.data = data;
    builder.attach = attach;
    // Carries the retained unknown bytes over so that build() on an unchanged builder reproduces
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
