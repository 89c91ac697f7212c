/*
 * Builder for OfflineBankAccountPagingRequest with three nullable int32 values set through chained
 * setters. Values left unset stay null.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class OfflineBankAccountPagingRequest$Builder extends Message.Builder<OfflineBankAccountPagingRequest, OfflineBankAccountPagingRequest$Builder> {
    public Integer clientId;
    public Integer queryIndex;
    public Integer querySize;

    public final OfflineBankAccountPagingRequest$Builder querySize(Integer querySize) {
        this.querySize = querySize;
        return this;
    }

    public final OfflineBankAccountPagingRequest$Builder queryIndex(Integer queryIndex) {
        this.queryIndex = queryIndex;
        return this;
    }

    public final OfflineBankAccountPagingRequest$Builder clientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    @Override
    public final OfflineBankAccountPagingRequest build() {
        // Arguments are passed as querySize, queryIndex, clientId to match the constructor. All
        // three are Integers, so a swap would compile without error.
        return new OfflineBankAccountPagingRequest(this.querySize, this.queryIndex, this.clientId, super.buildUnknownFields());
    }
}
