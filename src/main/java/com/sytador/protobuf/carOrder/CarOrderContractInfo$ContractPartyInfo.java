/*
 * Immutable protobuf message for one party to a contract: a name, a signed flag and a signing
 * time, encoded as string, bool and int64 under tags 1 to 3. Wire builds ADAPTER from the
 * @WireField annotations and uses it to encode and decode the message. Instances come from the
 * constructors, or from the builder returned by newBuilder(). equals and hashCode cover the three
 * fields plus the unknown fields kept from decoding, and the hash is cached after it is first
 * computed.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarOrderContractInfo$ContractPartyInfo
  extends Message<CarOrderContractInfo$ContractPartyInfo, CarOrderContractInfo$ContractPartyInfo$Builder>
{
  public static final String DEFAULT_PARTYNAME = "";
  public static final ProtoAdapter<CarOrderContractInfo$ContractPartyInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderContractInfo$ContractPartyInfo.class);
  public static final Boolean DEFAULT_READYSIGNED = Boolean.valueOf(false);
  public static final Long DEFAULT_SIGNEDTIME = Long.valueOf(0L);
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String partyName;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=2)
  public final Boolean readySigned;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT64", tag=3)
  public final Long signedTime;
  
  /**
   * Used when there is no unrecognized data to carry, so it passes an empty ByteString.
   */
  public CarOrderContractInfo$ContractPartyInfo(String partyName, Boolean readySigned, Long signedTime)
  {
    this(partyName, readySigned, signedTime, ByteString.EMPTY);
  }
  
  public CarOrderContractInfo$ContractPartyInfo(String partyName, Boolean readySigned, Long signedTime, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.partyName = partyName;
    this.readySigned = readySigned;
    this.signedTime = signedTime;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof CarOrderContractInfo$ContractPartyInfo)) {
      return false;
    }
    CarOrderContractInfo$ContractPartyInfo other = (CarOrderContractInfo$ContractPartyInfo)paramObject;
    // Unknown fields are compared first, so two parties with equal fields but different
    // unrecognized data are not equal; Internal.equals treats two nulls as equal.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.partyName, other.partyName)) && (Internal.equals(this.readySigned, other.readySigned)) && (Internal.equals(this.signedTime, other.signedTime));
  }
  
  public final int hashCode()
  {
    int result = this.hashCode;
    // Zero means not yet computed, so a message whose hash really is zero recomputes it on every
    // call. With partyName null, readySigned true and signedTime 5, the steps give
    // ((u*37+0)*37+1231)*37+5, where u is the unknown-fields hash.
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.partyName != null ? this.partyName.hashCode() : 0);
      result = result * 37 + (this.readySigned != null ? this.readySigned.hashCode() : 0);
      result = result * 37 + (this.signedTime != null ? this.signedTime.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public final CarOrderContractInfo$ContractPartyInfo$Builder newBuilder()
  {
    CarOrderContractInfo$ContractPartyInfo$Builder localBuilder = new CarOrderContractInfo$ContractPartyInfo$Builder();
    localBuilder.partyName = this.partyName;
    localBuilder.readySigned = this.readySigned;
    localBuilder.signedTime = this.signedTime;
    // Copies the unknown fields too, so build() on the returned builder yields an equal message.
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
}
