/*
 * Chainable builder for a CarOrderContractPagingResult: setters store four integer values and the
 * contract list, then build() hands them, with the collected unknown fields, to the message
 * constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarOrderContractPagingResult$Builder
  extends Message.Builder<CarOrderContractPagingResult, CarOrderContractPagingResult$Builder>
{
  public Integer queryCount;
  public Integer queryIndex;
  public Integer querySize;
  public Integer recordCount;
  /**
   * Empty by default, so a result can be built with no contracts; the other fields stay null until
   * set.
   */
  public List<CarOrderContractInfo> contractList = Internal.newMutableList();
  
  public final CarOrderContractPagingResult build()
  {
    return new CarOrderContractPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.contractList, super.buildUnknownFields());
  }
  
  public final CarOrderContractPagingResult$Builder contractList(List<CarOrderContractInfo> contractList)
  {
    // Throws on a null list or a null element; the list is stored as given, so changing it before
    // build() changes what gets built.
    Internal.checkElementsNotNull(contractList);
    this.contractList = contractList;
    return this;
  }
  
  public final CarOrderContractPagingResult$Builder queryCount(Integer queryCount)
  {
    this.queryCount = queryCount;
    return this;
  }
  
  public final CarOrderContractPagingResult$Builder queryIndex(Integer queryIndex)
  {
    this.queryIndex = queryIndex;
    return this;
  }
  
  public final CarOrderContractPagingResult$Builder querySize(Integer querySize)
  {
    this.querySize = querySize;
    return this;
  }
  
  public final CarOrderContractPagingResult$Builder recordCount(Integer recordCount)
  {
    this.recordCount = recordCount;
    return this;
  }
}
