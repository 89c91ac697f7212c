/*
 * Holds the repeated CorporateAccount entries for a CorporateAccountList. list(...) replaces the
 * whole list, and build() pairs it with the unknown fields kept by the base builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CorporateAccountList$Builder extends Message.Builder<CorporateAccountList, CorporateAccountList$Builder> {
    public List<CorporateAccount> list = Internal.newMutableList();

    public final CorporateAccountList$Builder list(List<CorporateAccount> list) {
        // Throws if any element is null; a list that passes is kept as given.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final CorporateAccountList build() {
        return new CorporateAccountList(this.list, super.buildUnknownFields());
    }
}
