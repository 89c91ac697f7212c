/*
 * Builder for PingAnFundLogPagingResult: it stores the four paging counters and a list of
 * PingAnFundLogInfo entries, and build() freezes them into the message together with the gathered
 * unknown fields.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnFundLogPagingResult$Builder extends Message.Builder<PingAnFundLogPagingResult, PingAnFundLogPagingResult$Builder> {
    public Integer queryCount;
    public Integer queryIndex;
    public Integer querySize;
    public Integer recordCount;
    /**
     * Decoding appends each repeated entry to this list, so it has to start empty and mutable.
     */
    public List<PingAnFundLogInfo> logList = Internal.newMutableList();

    public final PingAnFundLogPagingResult$Builder recordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public final PingAnFundLogPagingResult$Builder queryCount(Integer queryCount) {
        this.queryCount = queryCount;
        return this;
    }

    public final PingAnFundLogPagingResult$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final PingAnFundLogPagingResult$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final PingAnFundLogPagingResult$Builder logList(List<PingAnFundLogInfo> logList) {
        // Fails on a null list or a null entry; the list is stored as passed, so changes made to
        // it before build() show up in the result.
        Internal.checkElementsNotNull(logList);
        this.logList = logList;
        return this;
    }

    @Override
    public final PingAnFundLogPagingResult build() {
        return new PingAnFundLogPagingResult(this.recordCount, this.queryCount, this.querySize, this.queryIndex, this.logList, super.buildUnknownFields());
    }
}
