/*
 * A Wire protobuf enum with a single constant whose wire value is 0; ADAPTER encodes and decodes
 * it by that value.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The gender field (tag 6) of UserInfo and NewUserForm; Secret is their default.
 */
public enum Gender
  implements WireEnum
{
  Secret(0);
  
  public static final ProtoAdapter<Gender> ADAPTER = ProtoAdapter.newEnumAdapter(Gender.class);
  private final int value;
  
  private Gender(int value)
  {
    this.value = value;
  }
  
  public static Gender fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return Secret;
    default: 
      // Any value other than 0 maps to null rather than throwing, so callers must handle an
      // unknown gender.
      return null;
    }
  }
  
  @Override
  public final int getValue()
  {
    return this.value;
  }
}
