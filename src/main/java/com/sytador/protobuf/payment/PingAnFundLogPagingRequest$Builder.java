/*
 * Builder for PingAnFundLogPagingRequest: setters store the filter message and the two paging
 * integers and return the builder, and build() hands them with the gathered unknown fields to the
 * full constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnFundLogPagingRequest$Builder extends Message.Builder<PingAnFundLogPagingRequest, PingAnFundLogPagingRequest$Builder> {
    public PingAnFundLogFilters filter;
    public Integer queryIndex;
    public Integer querySize;

    public final PingAnFundLogPagingRequest$Builder filter(PingAnFundLogFilters filter) {
        this.filter = filter;
        return this;
    }

    public final PingAnFundLogPagingRequest$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final PingAnFundLogPagingRequest$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    @Override
    public final PingAnFundLogPagingRequest build() {
        // querySize comes before queryIndex here to match the constructor, not the order of the
        // setters above.
        return new PingAnFundLogPagingRequest(this.filter, this.querySize, this.queryIndex, super.buildUnknownFields());
    }
}
