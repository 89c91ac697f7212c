/*
 * Defines an immutable Wire message holding a repeated list of CarBrand messages, an int32 total
 * and an int64 timestamp, plus retained unknown fields. The constructor freezes a copy of the
 * list. equals, hashCode and newBuilder all cover the list, both numbers and the unknown fields.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarBrandList extends Message<CarBrandList, CarBrandList$Builder> {
  public static final ProtoAdapter<CarBrandList> ADAPTER = ProtoAdapter.newMessageAdapter(CarBrandList.class);

  /**
   * Neither default is applied automatically, so an unset total or timestamp stays null.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.car.CarBrand#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CarBrand> list;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  public CarBrandList(List<CarBrand> list, Integer total, Long timestamp) {
    this(list, total, timestamp, ByteString.EMPTY);
  }

  public CarBrandList(List<CarBrand> list, Integer total, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
    // total is stored on its own and isn't checked against the list's size.
    this.total = total;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CarBrandList)) return false;
    CarBrandList o = (CarBrandList) other;
    // Lists compare element by element in order, with each CarBrand judged by its own equals.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(total, o.total)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public final int hashCode() {
    // The hash is cached and recomputed while 0. For unknown hash u, list hash l, and a null total
    // and timestamp, the result is (u*37+l)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final CarBrandList$Builder newBuilder() {
    CarBrandList$Builder builder = new CarBrandList$Builder();
    // copyOf gives the builder a mutable copy, so editing it leaves this message's list unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.total = total;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
