/*
 * Assembles an OfflineClientPagingResult from four page counters and a list of client details.
 * Setters overwrite and return the builder, and build passes the values to the message constructor
 * in tag order together with the unknown bytes.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineClientPagingResult$Builder extends Message.Builder<OfflineClientPagingResult, OfflineClientPagingResult$Builder> {
    public Integer queryCount;
    public Integer queryIndex;
    public Integer querySize;
    public Integer recordCount;
    public List<OfflineClientDetail> list;

    public OfflineClientPagingResult$Builder() {
        // Starting with an empty mutable list means build on a fresh builder yields an empty list
        // instead of a null one.
        this.list = Internal.newMutableList();
    }

    public final OfflineClientPagingResult build() {
        return new OfflineClientPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.list, super.buildUnknownFields());
    }

    public final OfflineClientPagingResult$Builder list(final List<OfflineClientDetail> list) {
        // A null element is rejected here. The caller's list itself is stored, so changes to it
        // before build still show up in the built result.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    public final OfflineClientPagingResult$Builder queryCount(final Integer queryCount) {
        this.queryCount = queryCount;
        return this;
    }

    public final OfflineClientPagingResult$Builder queryIndex(final Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final OfflineClientPagingResult$Builder querySize(final Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final OfflineClientPagingResult$Builder recordCount(final Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }
}
