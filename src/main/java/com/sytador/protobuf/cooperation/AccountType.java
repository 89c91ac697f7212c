/*
 * Protobuf enum mapping two account kinds to wire numbers 0 and 1; getValue() gives the number for
 * encoding and fromValue() maps a decoded number back to a constant.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AccountType
  implements WireEnum
{
  Custom(0),
  WeChat(1);
  
  public static final ProtoAdapter<AccountType> ADAPTER = ProtoAdapter.newEnumAdapter(AccountType.class);
  private final int value;
  
  private AccountType(int value)
  {
    this.value = value;
  }
  
  public static AccountType fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return Custom;
    case 1: 
      return WeChat;
    // Any number other than 0 or 1 yields null, which callers must handle.
    default: 
      return null;
    }
  }
  
  @Override
  public final int getValue()
  {
    return this.value;
  }
}
