/*
 * Builder for OfflineBankAccountPagingResult holding four nullable int32 counters and a list of
 * account entries. The list starts empty and mutable.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineBankAccountPagingResult$Builder extends Message.Builder<OfflineBankAccountPagingResult, OfflineBankAccountPagingResult$Builder> {
    public Integer queryCount;
    public Integer queryIndex;
    public Integer querySize;
    public Integer recordCount;
    public List<OfflineBankAccountInfo> list = Internal.newMutableList();

    public final OfflineBankAccountPagingResult$Builder recordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public final OfflineBankAccountPagingResult$Builder queryCount(Integer queryCount) {
        this.queryCount = queryCount;
        return this;
    }

    public final OfflineBankAccountPagingResult$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final OfflineBankAccountPagingResult$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final OfflineBankAccountPagingResult$Builder list(List<OfflineBankAccountInfo> list) {
        // Rejects null elements, then replaces rather than extends the current list. The builder
        // keeps the caller's list object itself until build() copies it.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final OfflineBankAccountPagingResult build() {
        // Arguments must follow the constructor order recordCount, queryCount, querySize,
        // queryIndex, which differs from the field declaration order above. Swapped Integers would
        // still compile.
        return new OfflineBankAccountPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.list, super.buildUnknownFields());
    }
}
