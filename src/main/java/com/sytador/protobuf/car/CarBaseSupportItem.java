/*
 * Defines an immutable Wire message that pairs a CarBaseSupportType under tag 1 with a repeated
 * string list under tag 2, plus retained unknown fields. The constructor freezes a copy of the
 * list. equals and hashCode cover the type, the list and the unknown fields, and newBuilder hands
 * a mutable copy back to a CarBaseSupportItem$Builder.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBaseSupportItem extends Message<CarBaseSupportItem, CarBaseSupportItem$Builder> {
  public static final ProtoAdapter<CarBaseSupportItem> ADAPTER = ProtoAdapter.newMessageAdapter(CarBaseSupportItem.class);

  /**
   * SpecChina is the enum's value 0. The builder doesn't apply it, so an unset supportType stays
   * null.
   */
  public static final CarBaseSupportType DEFAULT_SUPPORTTYPE = CarBaseSupportType.SpecChina;

  @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.car.CarBaseSupportType#ADAPTER"
  )
  public final CarBaseSupportType supportType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> list;

  public CarBaseSupportItem(CarBaseSupportType supportType, List<String> list) {
    this(supportType, list, ByteString.EMPTY);
  }

  public CarBaseSupportItem(CarBaseSupportType supportType, List<String> list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supportType = supportType;
    // Copying here means later edits to the caller's or the builder's list don't change this
    // message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CarBaseSupportItem)) return false;
    CarBaseSupportItem o = (CarBaseSupportItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(supportType, o.supportType)
        && list.equals(o.list);
  }

  @Override
  public final int hashCode() {
    // Uses the same cached scheme, where 0 means not computed. With unknown hash u, type hash t
    // and list hash l, the result is (u*37+t)*37+l.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (supportType != null ? supportType.hashCode() : 0);
      result = result * 37 + list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public final CarBaseSupportItem$Builder newBuilder() {
    CarBaseSupportItem$Builder builder = new CarBaseSupportItem$Builder();
    builder.supportType = supportType;
    // copyOf gives the builder a mutable list, so edits there leave this message's list unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
