/*
 * Immutable protobuf message for an identified bank card: a nested SimpleBankInfo at tag 1, a
 * BankCardType enum at tag 2 and a name string at tag 3. ADAPTER reads the @WireField annotations
 * to encode and decode. equals and hashCode cover all three fields plus the unknown bytes, and
 * newBuilder hands the current values back to a builder for modification.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BankCardIdentifyResult
  extends Message<BankCardIdentifyResult, BankCardIdentifyResult$Builder>
{
  public static final ProtoAdapter<BankCardIdentifyResult> ADAPTER = ProtoAdapter.newMessageAdapter(BankCardIdentifyResult.class);
  /**
   * Intended value for an absent card type is OtherCard (wire number 0); the constructor does not
   * substitute it for null.
   */
  public static final BankCardType DEFAULT_CARDTYPE = BankCardType.OtherCard;
  public static final String DEFAULT_CARDTYPENAME = "";
  @WireField(tag=1, adapter="com.sytador.protobuf.cooperation.SimpleBankInfo#ADAPTER")
  public final SimpleBankInfo bankInfo;
  @WireField(tag=2, adapter="com.sytador.protobuf.cooperation.BankCardType#ADAPTER")
  public final BankCardType cardType;
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String cardTypeName;
  
  public BankCardIdentifyResult(SimpleBankInfo bankInfo, BankCardType cardType, String cardTypeName)
  {
    this(bankInfo, cardType, cardTypeName, ByteString.EMPTY);
  }
  
  /**
   * Fields are stored by reference without checks, so any of them may be null.
   */
  public BankCardIdentifyResult(SimpleBankInfo bankInfo, BankCardType cardType, String cardTypeName, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.bankInfo = bankInfo;
    this.cardType = cardType;
    this.cardTypeName = cardTypeName;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof BankCardIdentifyResult)) {
      return false;
    }
    BankCardIdentifyResult that = (BankCardIdentifyResult)object;
    // Internal.equals treats two nulls as equal, so unset fields match each other but not a set
    // value such as OtherCard.
    return (unknownFields().equals(that.unknownFields())) && (Internal.equals(this.bankInfo, that.bankInfo)) && (Internal.equals(this.cardType, that.cardType)) && (Internal.equals(this.cardTypeName, that.cardTypeName));
  }
  
  @Override
  public final int hashCode()
  {
    // computed once, then cached in the message's hashCode field
    int result = this.hashCode;
    if (result == 0)
    {
      // Folds each field in with factor 37: with unknown-hash u and field hashes a, b, c the
      // result is ((u*37 + a)*37 + b)*37 + c, where a null field counts as 0 and int overflow
      // wraps.
      int i = unknownFields().hashCode() * 37;
      int j = (i + (this.bankInfo != null ? this.bankInfo.hashCode() : 0)) * 37;
      int k = (j + (this.cardType != null ? this.cardType.hashCode() : 0)) * 37;
      result = k + (this.cardTypeName != null ? this.cardTypeName.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final BankCardIdentifyResult$Builder newBuilder()
  {
    BankCardIdentifyResult$Builder builder = new BankCardIdentifyResult$Builder();
    // The nested bankInfo object is shared with the builder, not copied.
    builder.bankInfo = this.bankInfo;
    builder.cardType = this.cardType;
    builder.cardTypeName = this.cardTypeName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
