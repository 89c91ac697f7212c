/*
 * Defines an immutable Wire message whose only named field is a repeated list of
 * CarBaseSupportItem messages under tag 1, each encoded through that type's ADAPTER. The
 * constructor freezes a copy of the list. equals and hashCode cover the list and the retained
 * unknown fields, and newBuilder returns a builder holding a mutable copy.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBaseSupportList extends Message<CarBaseSupportList, CarBaseSupportList$Builder> {
  public static final ProtoAdapter<CarBaseSupportList> ADAPTER = ProtoAdapter.newMessageAdapter(CarBaseSupportList.class);

  @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.car.CarBaseSupportItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CarBaseSupportItem> supportItemList;

  public CarBaseSupportList(List<CarBaseSupportItem> supportItemList) {
    this(supportItemList, ByteString.EMPTY);
  }

  public CarBaseSupportList(List<CarBaseSupportItem> supportItemList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supportItemList = Internal.immutableCopyOf("supportItemList", supportItemList);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CarBaseSupportList)) return false;
    CarBaseSupportList o = (CarBaseSupportList) other;
    // List equality goes element by element in order, so the same items in another order compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && supportItemList.equals(o.supportItemList);
  }

  @Override
  public final int hashCode() {
    // The hash is cached as in the other messages. With unknown-field hash u and list hash l, the
    // result is u*37+l.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + supportItemList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public final CarBaseSupportList$Builder newBuilder() {
    CarBaseSupportList$Builder builder = new CarBaseSupportList$Builder();
    builder.supportItemList = Internal.copyOf("supportItemList", supportItemList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
