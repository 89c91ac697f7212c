/*
 * Builder for CommonOrderPagingQuery: the four setters each store one nullable value and return
 * this, and build() wraps them with the collected unknown fields into an immutable query.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class CommonOrderPagingQuery$Builder extends Message.Builder<CommonOrderPagingQuery, CommonOrderPagingQuery$Builder> {
    public Integer queryIndex;
    public Integer querySize;
    public String queryType;
    public String timeRange;

    @Override
    public final CommonOrderPagingQuery build() {
        // Order matters: queryType, timeRange, querySize and queryIndex match the constructor's
        // tag order, and swapping the two Strings or the two Integers would still compile.
        return new CommonOrderPagingQuery(this.queryType, this.timeRange, this.querySize, this.queryIndex, super.buildUnknownFields());
    }

    public final CommonOrderPagingQuery$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final CommonOrderPagingQuery$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final CommonOrderPagingQuery$Builder queryType(String queryType) {
        this.queryType = queryType;
        return this;
    }

    public final CommonOrderPagingQuery$Builder timeRange(String timeRange) {
        this.timeRange = timeRange;
        return this;
    }
}
