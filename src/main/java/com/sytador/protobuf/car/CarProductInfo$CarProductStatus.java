/*
 * Lists the product status values and their wire numbers, 0 through 9 in declaration order.
 * ADAPTER encodes a constant as its getValue() number and decodes a number back through fromValue.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarProductInfo$CarProductStatus
    implements WireEnum {
  Waiting(0),

  Rejected(1),

  Normal(2),

  /**
   * 修改报价
   */
  Repricing(3),

  Confirming(4),

  Locked(5),

  Blocking(6),

  /**
   * 售出
   */
  SoldOut(7),

  /**
   * 下架
   */
  OffLine(8),

  Removed(9);

  public static final ProtoAdapter<CarProductInfo$CarProductStatus> ADAPTER = ProtoAdapter.newEnumAdapter(CarProductInfo$CarProductStatus.class);

  /**
   * This is the number written on the wire for the constant, so changing it misreads any data
   * already encoded.
   */
  private final int value;

  CarProductInfo$CarProductStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CarProductInfo$CarProductStatus fromValue(int value) {
    // Any number outside 0–9 yields null rather than an exception, so callers must handle a
    // missing constant.
    switch (value) {
      case 0: return Waiting;
      case 1: return Rejected;
      case 2: return Normal;
      case 3: return Repricing;
      case 4: return Confirming;
      case 5: return Locked;
      case 6: return Blocking;
      case 7: return SoldOut;
      case 8: return OffLine;
      case 9: return Removed;
      default: return null;
    }
  }

  @Override public final int getValue() {
    return value;
  }
}
