/*
 * Defines an immutable Wire protobuf message for a response: string code, message and method under
 * tags 1 to 3, and two byte payloads under tags 4 and 5, plus retained unknown fields. ADAPTER
 * encodes and decodes it by reading the annotations. equals and hashCode cover every field and the
 * unknown bytes, and newBuilder returns a RespondBase$Builder preloaded with all of them.
 */
package com.sytador.protobuf;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class RespondBase extends Message<RespondBase, RespondBase$Builder> {
  /**
   * The adapter takes its field numbers from the tags, so renumbering a tag breaks decoding of
   * bytes written with the old number.
   */
  public static final ProtoAdapter<RespondBase> ADAPTER = ProtoAdapter.newMessageAdapter(RespondBase.class);

  /**
   * These defaults aren't filled in by the constructors or the builder; an absent field stays
   * null.
   */
  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_METHOD = "";

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final ByteString DEFAULT_ATTACH = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String method;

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
   * Builds a message with no unknown fields.
   */
  public RespondBase(String code, String message, String method, ByteString data,
      ByteString attach) {
    this(code, message, method, data, attach, ByteString.EMPTY);
  }

  public RespondBase(String code, String message, String method, ByteString data,
      ByteString attach, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.message = message;
    this.method = method;
    this.data = data;
    this.attach = attach;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RespondBase)) return false;
    RespondBase o = (RespondBase) other;
    // Unknown fields are compared first. Internal.equals matches null only with null, so a null
    // code differs from a code set to any string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(message, o.message)
        && Internal.equals(method, o.method)
        && Internal.equals(data, o.data)
        && Internal.equals(attach, o.attach);
  }

  @Override
  public final int hashCode() {
    // Caches the hash, recomputing only while it is 0. Each step is result*37 plus the field's
    // hash, or 0 for a null field, so all fields null with unknown hash u gives u*37^5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (attach != null ? attach.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final RespondBase$Builder newBuilder() {
    RespondBase$Builder builder = new RespondBase$Builder();
    builder.code = code;
    builder.message = message;
    builder.method = method;
    builder.data = data;
    builder.attach = attach;
    // Keeps the retained unknown bytes, so rebuilding without edits gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
