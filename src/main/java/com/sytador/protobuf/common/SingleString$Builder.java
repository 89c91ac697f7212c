/*
 * Collects the one string field for a SingleString: value() returns the builder for chaining, and
 * build() packs the value with any accumulated unknown fields.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message;

public final class SingleString$Builder
  extends Message.Builder<SingleString, SingleString$Builder>
{
  public String value;
  
  @Override
  public final SingleString build()
  {
    return new SingleString(this.value, super.buildUnknownFields());
  }
  
  public final SingleString$Builder value(String value)
  {
    this.value = value;
    return this;
  }
}
