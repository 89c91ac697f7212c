/*
 * Lists five support kinds, each tied to a fixed protobuf number from 0 to 4 that getValue returns
 * and fromValue maps back to the constant.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarBaseSupportType implements WireEnum {
  SpecChina(0),

  SpecImport(1),

  ColorScheme(2),

  Protection(3),

  Components(4);

  public static final ProtoAdapter<CarBaseSupportType> ADAPTER = ProtoAdapter.newEnumAdapter(CarBaseSupportType.class);

  private final int value;

  CarBaseSupportType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }

  public static CarBaseSupportType fromValue(int value) {
    switch (value) {
      case 0: return SpecChina;
      case 1: return SpecImport;
      case 2: return ColorScheme;
      case 3: return Protection;
      case 4: return Components;
      // Any number outside 0 to 4, for example 5 or -1, yields null rather than an exception.
      default: return null;
    }
  }
}
