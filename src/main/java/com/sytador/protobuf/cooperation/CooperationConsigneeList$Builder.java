/*
 * Mutable builder for CooperationConsigneeList that starts with an empty mutable list, so build()
 * yields an empty list when no setter is called.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CooperationConsigneeList$Builder
  extends Message.Builder<CooperationConsigneeList, CooperationConsigneeList$Builder>
{
  public List<CooperationConsignee> consigneeList = Internal.newMutableList();
  
  @Override
  public final CooperationConsigneeList build()
  {
    return new CooperationConsigneeList(this.consigneeList, super.buildUnknownFields());
  }
  
  public final CooperationConsigneeList$Builder consigneeList(List<CooperationConsignee> consigneeList)
  {
    // A null element fails here rather than at build(); the caller's list is kept by reference
    // until build() copies it.
    Internal.checkElementsNotNull(consigneeList);
    this.consigneeList = consigneeList;
    return this;
  }
}
