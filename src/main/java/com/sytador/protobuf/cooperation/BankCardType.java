/*
 * Protobuf enum for card kind with wire numbers 0 to 2; getValue() supplies the number when
 * encoding and fromValue() maps a decoded number back to a constant.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BankCardType
  implements WireEnum
{
  OtherCard(0),
  DepositCard(1),
  CreditCard(2);
  
  public static final ProtoAdapter<BankCardType> ADAPTER = ProtoAdapter.newEnumAdapter(BankCardType.class);
  private final int value;
  
  private BankCardType(int value)
  {
    this.value = value;
  }
  
  public static BankCardType fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return OtherCard;
    case 1: 
      return DepositCard;
    case 2: 
      return CreditCard;
    // Numbers outside 0..2 map to null rather than to OtherCard.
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
