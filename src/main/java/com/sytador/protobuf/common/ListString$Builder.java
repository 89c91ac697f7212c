/*
 * Collects repeated string values for a ListString, starting from an empty mutable list that
 * build() passes to ListString's constructor.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ListString$Builder extends Builder<ListString, ListString$Builder> {
    public List<String> list;
    
    public ListString$Builder() {
        this.list = Internal.newMutableList();
    }
    
    @Override
    public final ListString build() {
        return new ListString(this.list, super.buildUnknownFields());
    }
    
    /**
     * Refuses null strings immediately but keeps the caller's list by reference; the defensive
     * copy happens only inside ListString's constructor during build().
     */
    public final ListString$Builder list(List<String> list) {
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }
}
