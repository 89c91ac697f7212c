/*
 * Builds a SimpleBankList from a list of SimpleBankInfo. The setter rejects null elements and
 * keeps the given list itself; build() hands it and the unknown fields to the constructor, which
 * copies it.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SimpleBankList$Builder extends Message.Builder<SimpleBankList, SimpleBankList$Builder> {
    public List<SimpleBankInfo> bankList = Internal.newMutableList();

    public final SimpleBankList$Builder bankList(List<SimpleBankInfo> list) {
        Internal.checkElementsNotNull(list);
        this.bankList = list;
        return this;
    }

    @Override
    public final SimpleBankList build() {
        return new SimpleBankList(this.bankList, super.buildUnknownFields());
    }
}
