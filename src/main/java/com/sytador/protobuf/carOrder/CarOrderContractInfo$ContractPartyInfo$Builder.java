/*
 * Chainable builder for one contract party: each setter stores its value and returns this, and
 * build() passes the three values plus the collected unknown fields to the message constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class CarOrderContractInfo$ContractPartyInfo$Builder
  extends Message.Builder<CarOrderContractInfo$ContractPartyInfo, CarOrderContractInfo$ContractPartyInfo$Builder>
{
  public String partyName;
  public Boolean readySigned;
  public Long signedTime;
  
  public final CarOrderContractInfo$ContractPartyInfo build()
  {
    // Fields never set are passed as null; the order partyName, readySigned, signedTime matches
    // tags 1 to 3.
    return new CarOrderContractInfo$ContractPartyInfo(this.partyName, this.readySigned, this.signedTime, super.buildUnknownFields());
  }
  
  public final CarOrderContractInfo$ContractPartyInfo$Builder partyName(String partyName)
  {
    this.partyName = partyName;
    return this;
  }
  
  public final CarOrderContractInfo$ContractPartyInfo$Builder readySigned(Boolean readySigned)
  {
    this.readySigned = readySigned;
    return this;
  }
  
  public final CarOrderContractInfo$ContractPartyInfo$Builder signedTime(Long signedTime)
  {
    this.signedTime = signedTime;
    return this;
  }
}
