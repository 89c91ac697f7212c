/*
 * Immutable protobuf message for one page of contract results: four int32 values under tags 1 to 4
 * and a repeated list of CarOrderContractInfo messages under tag 5. ADAPTER, built by Wire from
 * the annotations, encodes each list element with CarOrderContractInfo.ADAPTER. A page therefore
 * nests contracts, and each contract nests its parties. equals and hashCode cover all five fields
 * and the unknown fields, and newBuilder() returns a builder for making a changed copy.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarOrderContractPagingResult
  extends Message<CarOrderContractPagingResult, CarOrderContractPagingResult$Builder>
{
  public static final ProtoAdapter<CarOrderContractPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderContractPagingResult.class);
  /**
   * The constructor does not apply these defaults, so an unset count or index is null here, not 0.
   */
  public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
  public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=1)
  public final Integer recordCount;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=2)
  public final Integer queryCount;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=3)
  public final Integer querySize;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#INT32", tag=4)
  public final Integer queryIndex;
  @WireField(adapter="com.sytador.protobuf.carOrder.CarOrderContractInfo#ADAPTER", label=WireField.Label.REPEATED, tag=5)
  public final List<CarOrderContractInfo> contractList;
  
  public CarOrderContractPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<CarOrderContractInfo> contractList)
  {
    // Passes an empty ByteString when there is no unrecognized data to keep.
    this(recordCount, queryCount, querySize, queryIndex, contractList, ByteString.EMPTY);
  }
  
  public CarOrderContractPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<CarOrderContractInfo> contractList, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.recordCount = recordCount;
    this.queryCount = queryCount;
    this.querySize = querySize;
    this.queryIndex = queryIndex;
    // Leaves the message with its own unmodifiable list, so the builder's list can change
    // afterward without affecting it.
    this.contractList = Internal.immutableCopyOf("contractList", contractList);
  }
  
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof CarOrderContractPagingResult)) {
      return false;
    }
    CarOrderContractPagingResult other = (CarOrderContractPagingResult)paramObject;
    // All four integers go through Internal.equals, where null equals only null, so a page with
    // queryIndex null differs from one with queryIndex 0.
    return (unknownFields().equals(other.unknownFields())) && (Internal.equals(this.recordCount, other.recordCount)) && (Internal.equals(this.queryCount, other.queryCount)) && (Internal.equals(this.querySize, other.querySize)) && (Internal.equals(this.queryIndex, other.queryIndex)) && (this.contractList.equals(other.contractList));
  }
  
  public final int hashCode()
  {
    int result = this.hashCode;
    // Zero marks the cache as empty. With recordCount 3 and the other integers null, the first two
    // steps give u*37+3 and then (u*37+3)*37, where u is the unknown-fields hash.
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.recordCount != null ? this.recordCount.hashCode() : 0);
      result = result * 37 + (this.queryCount != null ? this.queryCount.hashCode() : 0);
      result = result * 37 + (this.querySize != null ? this.querySize.hashCode() : 0);
      result = result * 37 + (this.queryIndex != null ? this.queryIndex.hashCode() : 0);
      result = result * 37 + this.contractList.hashCode();
      this.hashCode = result;
    }
    return result;
  }
  
  public final CarOrderContractPagingResult$Builder newBuilder()
  {
    CarOrderContractPagingResult$Builder localBuilder = new CarOrderContractPagingResult$Builder();
    localBuilder.recordCount = this.recordCount;
    localBuilder.queryCount = this.queryCount;
    localBuilder.querySize = this.querySize;
    localBuilder.queryIndex = this.queryIndex;
    // A mutable copy, so adding contracts through the builder cannot change this message.
    localBuilder.contractList = Internal.copyOf("contractList", this.contractList);
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
}
