/*
 * Immutable protobuf message wrapping a repeated list of CooperationConsignee messages at tag 1,
 * each element encoded through CooperationConsignee.ADAPTER. The constructor freezes an immutable
 * copy of the list. equals and the cached hashCode depend on the list's element-wise equality plus
 * the unknown bytes, and newBuilder returns a builder holding a mutable copy.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CooperationConsigneeList
  extends Message<CooperationConsigneeList, CooperationConsigneeList$Builder>
{
  public static final ProtoAdapter<CooperationConsigneeList> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationConsigneeList.class);
  @WireField(tag=1, adapter="com.sytador.protobuf.cooperation.CooperationConsignee#ADAPTER", label=WireField.Label.REPEATED)
  public final List<CooperationConsignee> consigneeList;
  
  public CooperationConsigneeList(List<CooperationConsignee> consigneeList)
  {
    this(consigneeList, ByteString.EMPTY);
  }
  
  public CooperationConsigneeList(List<CooperationConsignee> consigneeList, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // Because the list is copied, later changes to the builder's or caller's list never reach this
    // message.
    this.consigneeList = Internal.immutableCopyOf("consigneeList", consigneeList);
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CooperationConsigneeList)) {
      return false;
    }
    CooperationConsigneeList that = (CooperationConsigneeList)object;
    // List equality is element by element in order, so the same consignees in a different order
    // are unequal.
    return (unknownFields().equals(that.unknownFields())) && (this.consigneeList.equals(that.consigneeList));
  }
  
  @Override
  public final int hashCode()
  {
    // computed once, then cached in the message's hashCode field
    int j = this.hashCode;
    int i = j;
    // With unknown-hash 2 and list hash 10 the cached value is 2*37 + 10 = 84; a real hash of 0 is
    // recomputed on each call.
    if (j == 0)
    {
      j = unknownFields().hashCode();
      i = this.consigneeList.hashCode();
      this.hashCode = (j * 37 + i);
      i = this.hashCode;
    }
    return i;
  }
  
  @Override
  public final CooperationConsigneeList$Builder newBuilder()
  {
    CooperationConsigneeList$Builder builder = new CooperationConsigneeList$Builder();
    // The builder gets its own mutable copy of the list, while the consignee objects themselves
    // are shared.
    builder.consigneeList = Internal.copyOf("consigneeList", this.consigneeList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
