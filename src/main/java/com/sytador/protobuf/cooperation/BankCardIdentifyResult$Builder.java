/*
 * Mutable builder for BankCardIdentifyResult: chained setters fill the bank info, card type and
 * type name, and build() hands them with accumulated unknown fields to the message constructor.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class BankCardIdentifyResult$Builder
  extends Message.Builder<BankCardIdentifyResult, BankCardIdentifyResult$Builder>
{
  public SimpleBankInfo bankInfo;
  public BankCardType cardType;
  public String cardTypeName;
  
  public final BankCardIdentifyResult$Builder bankInfo(SimpleBankInfo bankInfo)
  {
    this.bankInfo = bankInfo;
    return this;
  }
  
  @Override
  public final BankCardIdentifyResult build()
  {
    // Fields never set stay null in the built message, because no defaults are applied here.
    return new BankCardIdentifyResult(this.bankInfo, this.cardType, this.cardTypeName, super.buildUnknownFields());
  }
  
  public final BankCardIdentifyResult$Builder cardType(BankCardType cardType)
  {
    this.cardType = cardType;
    return this;
  }
  
  public final BankCardIdentifyResult$Builder cardTypeName(String cardTypeName)
  {
    this.cardTypeName = cardTypeName;
    return this;
  }
}
