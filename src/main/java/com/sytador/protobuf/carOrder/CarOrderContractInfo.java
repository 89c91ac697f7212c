/*
 * Immutable protobuf message describing one contract of a car order: identifiers, a name, file
 * links, type and status strings, signing flags, a creation time and a repeated list of
 * ContractPartyInfo entries. Wire's ADAPTER reads the @WireField annotations to encode each field
 * under its tag and to decode back into this class; partyList entries go through
 * ContractPartyInfo.ADAPTER. Values enter through the constructors or
 * CarOrderContractInfo$Builder, and newBuilder() goes the other way so that a changed copy can be
 * made. equals and hashCode cover all eleven fields plus the unknown fields, and the hash is
 * cached once computed.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarOrderContractInfo
  extends Message<CarOrderContractInfo, CarOrderContractInfo$Builder>
{
  /**
   * Declared defaults for the proto fields; the constructor does not substitute them, so an unset
   * field stays null in the message.
   */
  public static final String DEFAULT_CARORDERID = "";
  public static final String DEFAULT_CONTRACTID = "";
  public static final String DEFAULT_CONTRACTNAME = "";
  public static final String DEFAULT_CONTRACTTYPE = "";
  public static final String DEFAULT_PDFFILEURL = "";
  public static final String DEFAULT_PREVIEWIMAGEURL = "";
  public static final String DEFAULT_STATUS = "";
  public static final ProtoAdapter<CarOrderContractInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderContractInfo.class);
  public static final Boolean DEFAULT_SELFREADYSIGNED = Boolean.valueOf(false);
  public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
  public static final Boolean DEFAULT_CANSIGN = Boolean.valueOf(false);
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public final String carOrderId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String contractId;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String contractName;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String pdfFileUrl;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String previewImageUrl;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=6)
  public final Boolean selfReadySigned;
  /**
   * REPEATED means each list element is written as its own tag 7 entry, encoded by the party
   * message's adapter.
   */
  @WireField(adapter="com.sytador.protobuf.carOrder.CarOrderContractInfo$ContractPartyInfo#ADAPTER", label=WireField.Label.REPEATED, tag=7)
  public final List<CarOrderContractInfo$ContractPartyInfo> partyList;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT64", tag=8)
  public final Long createTime;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=9)
  public final String contractType;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=10)
  public final String status;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=11)
  public final Boolean canSign;
  
  /**
   * Shortcut for messages built in code with no unknown fields; the argument order follows the
   * tags from 1 to 11.
   */
  public CarOrderContractInfo(String carOrderId, String contractId, String contractName, String pdfFileUrl, String previewImageUrl, Boolean selfReadySigned, List<CarOrderContractInfo$ContractPartyInfo> partyList, Long createTime, String contractType, String status, Boolean canSign)
  {
    this(carOrderId, contractId, contractName, pdfFileUrl, previewImageUrl, selfReadySigned, partyList, createTime, contractType, status, canSign, ByteString.EMPTY);
  }
  
  public CarOrderContractInfo(String carOrderId, String contractId, String contractName, String pdfFileUrl, String previewImageUrl, Boolean selfReadySigned, List<CarOrderContractInfo$ContractPartyInfo> partyList, Long createTime, String contractType, String status, Boolean canSign, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.carOrderId = carOrderId;
    this.contractId = contractId;
    this.contractName = contractName;
    this.pdfFileUrl = pdfFileUrl;
    this.previewImageUrl = previewImageUrl;
    this.selfReadySigned = selfReadySigned;
    // This is the only field run through immutableCopyOf. The message keeps its own unmodifiable
    // list, so later changes to the caller's or builder's list do not show here. The label names
    // the field in any error it reports.
    this.partyList = Internal.immutableCopyOf("partyList", partyList);
    this.createTime = createTime;
    this.contractType = contractType;
    this.status = status;
    this.canSign = canSign;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof CarOrderContractInfo)) {
      return false;
    }
    CarOrderContractInfo other = (CarOrderContractInfo)paramObject;
    // partyList is compared with plain equals and no null guard, relying on the constructor having
    // set it. List equality checks the parties in order, so the same parties in another order are
    // not equal.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.carOrderId, other.carOrderId)) && (Internal.equals(this.contractId, other.contractId)) && (Internal.equals(this.contractName, other.contractName)) && (Internal.equals(this.pdfFileUrl, other.pdfFileUrl)) && (Internal.equals(this.previewImageUrl, other.previewImageUrl)) && (Internal.equals(this.selfReadySigned, other.selfReadySigned)) && (this.partyList.equals(other.partyList)) && (Internal.equals(this.createTime, other.createTime)) && (Internal.equals(this.contractType, other.contractType)) && (Internal.equals(this.status, other.status)) && (Internal.equals(this.canSign, other.canSign));
  }
  
  public final int hashCode()
  {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each step multiplies
    // by 37 and adds the next field's hash, with null counting as 0, so the order of the fields
    // affects the result.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.carOrderId != null ? this.carOrderId.hashCode() : 0);
      result = result * 37 + (this.contractId != null ? this.contractId.hashCode() : 0);
      result = result * 37 + (this.contractName != null ? this.contractName.hashCode() : 0);
      result = result * 37 + (this.pdfFileUrl != null ? this.pdfFileUrl.hashCode() : 0);
      result = result * 37 + (this.previewImageUrl != null ? this.previewImageUrl.hashCode() : 0);
      result = result * 37 + (this.selfReadySigned != null ? this.selfReadySigned.hashCode() : 0);
      result = result * 37 + this.partyList.hashCode();
      result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
      result = result * 37 + (this.contractType != null ? this.contractType.hashCode() : 0);
      result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
      result = result * 37 + (this.canSign != null ? this.canSign.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public final CarOrderContractInfo$Builder newBuilder()
  {
    CarOrderContractInfo$Builder localBuilder = new CarOrderContractInfo$Builder();
    localBuilder.carOrderId = this.carOrderId;
    localBuilder.contractId = this.contractId;
    localBuilder.contractName = this.contractName;
    localBuilder.pdfFileUrl = this.pdfFileUrl;
    localBuilder.previewImageUrl = this.previewImageUrl;
    localBuilder.selfReadySigned = this.selfReadySigned;
    // Gives the builder its own mutable copy, so edits through the builder leave this message's
    // list untouched.
    localBuilder.partyList = Internal.copyOf("partyList", this.partyList);
    localBuilder.createTime = this.createTime;
    localBuilder.contractType = this.contractType;
    localBuilder.status = this.status;
    localBuilder.canSign = this.canSign;
    // Carries unrecognized data over, so it survives a rebuild.
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
}
