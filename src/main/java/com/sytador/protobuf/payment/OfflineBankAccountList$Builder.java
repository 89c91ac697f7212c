/*
 * Builder for OfflineBankAccountList. It starts with an empty mutable list, so build() without a
 * call to list() yields a message with no entries.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineBankAccountList$Builder extends Message.Builder<OfflineBankAccountList, OfflineBankAccountList$Builder> {
    public List<OfflineBankAccountInfo> list = Internal.newMutableList();

    public final OfflineBankAccountList$Builder list(List<OfflineBankAccountInfo> list) {
        // Null elements are rejected here. The given list replaces the current one rather than
        // being appended to it.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final OfflineBankAccountList build() {
        return new OfflineBankAccountList(this.list, super.buildUnknownFields());
    }
}
