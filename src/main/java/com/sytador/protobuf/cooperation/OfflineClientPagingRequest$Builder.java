/*
 * Gathers a page size and a page index and builds an OfflineClientPagingRequest from them; both
 * start as null, and each setter overwrites its field and returns the builder for chaining.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class OfflineClientPagingRequest$Builder extends Message.Builder<OfflineClientPagingRequest, OfflineClientPagingRequest$Builder> {
    public Integer queryIndex;
    public Integer querySize;

    public OfflineClientPagingRequest$Builder() {
    }

    public final OfflineClientPagingRequest build() {
        // querySize comes first because the constructor follows tag order, not field order.
        return new OfflineClientPagingRequest(this.querySize, this.queryIndex, super.buildUnknownFields());
    }

    public final OfflineClientPagingRequest$Builder queryIndex(final Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final OfflineClientPagingRequest$Builder querySize(final Integer querySize) {
        this.querySize = querySize;
        return this;
    }
}
