/*
 * Collects repeated int64 values for a ListLong, starting from an empty mutable list that build()
 * passes to ListLong's constructor.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ListLong$Builder extends Builder<ListLong, ListLong$Builder> {
    public List<Long> list;
    
    public ListLong$Builder() {
        this.list = Internal.newMutableList();
    }
    
    @Override
    public final ListLong build() {
        return new ListLong(this.list, super.buildUnknownFields());
    }
    
    /**
     * Null elements are refused here, but the list itself is stored by reference; ListLong's
     * constructor makes the copy when build() runs.
     */
    public final ListLong$Builder list(List<Long> list) {
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }
}
