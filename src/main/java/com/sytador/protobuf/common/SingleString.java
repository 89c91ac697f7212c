/*
 * Immutable protobuf message carrying one string at tag 1. ADAPTER encodes and decodes it from the
 * @WireField annotation, and newBuilder with SingleString$Builder.build round-trips it for edits.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class SingleString
  extends Message<SingleString, SingleString$Builder>
{
  public static final ProtoAdapter<SingleString> ADAPTER = ProtoAdapter.newMessageAdapter(SingleString.class);
  public static final String DEFAULT_VALUE = "";
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String value;
  
  public SingleString(String value)
  {
    this(value, ByteString.EMPTY);
  }
  
  /**
   * Unknown fields are wire bytes whose tags matched no declared field; keeping them lets a
   * re-encoded message pass them through unchanged.
   */
  public SingleString(String value, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // The value is stored as given, so a null stays null and does not become DEFAULT_VALUE.
    this.value = value;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof SingleString)) {
      return false;
    }
    SingleString that = (SingleString)object;
    // Two messages are equal only when the value (null-safe) and the retained unknown bytes both
    // match.
    return (unknownFields().equals(that.unknownFields())) && (Internal.equals(this.value, that.value));
  }
  
  @Override
  public final int hashCode()
  {
    // computed once, then cached in the message's hashCode field
    int result = this.hashCode;
    // Zero means the hash is not yet computed, so a message whose real hash is 0 recomputes it on
    // every call.
    if (result == 0)
    {
      int i = unknownFields().hashCode() * 37;
      result = i + (this.value != null ? this.value.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final SingleString$Builder newBuilder()
  {
    SingleString$Builder builder = new SingleString$Builder();
    builder.value = this.value;
    // Carrying the unknown fields over means build() on this builder reproduces an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
