/*
 * Collects repeated int32 values for a ListInt, starting from an empty mutable list that build()
 * hands to ListInt's constructor.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ListInt$Builder extends Builder<ListInt, ListInt$Builder> {
    public List<Integer> list;
    
    public ListInt$Builder() {
        this.list = Internal.newMutableList();
    }
    
    @Override
    public final ListInt build() {
        return new ListInt(this.list, super.buildUnknownFields());
    }
    
    /**
     * Rejects null elements up front but keeps the caller's list by reference; the copy is taken
     * only when build() passes the list to ListInt.
     */
    public final ListInt$Builder list(List<Integer> list) {
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }
}
