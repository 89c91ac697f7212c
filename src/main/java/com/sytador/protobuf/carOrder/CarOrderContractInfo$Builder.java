/*
 * Collects field values for a CarOrderContractInfo one setter at a time and turns them into the
 * immutable message in build(). Each setter stores its argument and returns the same builder, so
 * calls can be chained. Fields left unset reach the message as null, except partyList, which
 * starts as an empty mutable list. build() also attaches any unknown fields gathered by the
 * Message.Builder base.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarOrderContractInfo$Builder
  extends Message.Builder<CarOrderContractInfo, CarOrderContractInfo$Builder>
{
  public Boolean canSign;
  public String carOrderId;
  public String contractId;
  public String contractName;
  public String contractType;
  public Long createTime;
  public String pdfFileUrl;
  public String previewImageUrl;
  public Boolean selfReadySigned;
  public String status;
  /**
   * Starts empty rather than null, so build() can be called without ever setting the parties.
   */
  public List<CarOrderContractInfo$ContractPartyInfo> partyList = Internal.newMutableList();
  
  public final CarOrderContractInfo build()
  {
    // Arguments go in the message's tag order (1 to 11), not the field order above; several are
    // Strings, so swapping two would still compile but mix up the fields.
    return new CarOrderContractInfo(this.carOrderId, this.contractId, this.contractName, this.pdfFileUrl, this.previewImageUrl, this.selfReadySigned, this.partyList, this.createTime, this.contractType, this.status, this.canSign, super.buildUnknownFields());
  }
  
  public final CarOrderContractInfo$Builder canSign(Boolean canSign)
  {
    this.canSign = canSign;
    return this;
  }
  
  public final CarOrderContractInfo$Builder carOrderId(String carOrderId)
  {
    this.carOrderId = carOrderId;
    return this;
  }
  
  public final CarOrderContractInfo$Builder contractId(String contractId)
  {
    this.contractId = contractId;
    return this;
  }
  
  public final CarOrderContractInfo$Builder contractName(String contractName)
  {
    this.contractName = contractName;
    return this;
  }
  
  public final CarOrderContractInfo$Builder contractType(String contractType)
  {
    this.contractType = contractType;
    return this;
  }
  
  public final CarOrderContractInfo$Builder createTime(Long createTime)
  {
    this.createTime = createTime;
    return this;
  }
  
  public final CarOrderContractInfo$Builder partyList(List<CarOrderContractInfo$ContractPartyInfo> partyList)
  {
    // Rejects a null list or a list holding a null element before storing it; the list itself is
    // kept as given until build().
    Internal.checkElementsNotNull(partyList);
    this.partyList = partyList;
    return this;
  }
  
  public final CarOrderContractInfo$Builder pdfFileUrl(String pdfFileUrl)
  {
    this.pdfFileUrl = pdfFileUrl;
    return this;
  }
  
  public final CarOrderContractInfo$Builder previewImageUrl(String previewImageUrl)
  {
    this.previewImageUrl = previewImageUrl;
    return this;
  }
  
  public final CarOrderContractInfo$Builder selfReadySigned(Boolean selfReadySigned)
  {
    this.selfReadySigned = selfReadySigned;
    return this;
  }
  
  public final CarOrderContractInfo$Builder status(String status)
  {
    this.status = status;
    return this;
  }
}
