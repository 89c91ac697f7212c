/*
 * Gathers a list of CorporateAccount messages; build() wraps it, with any buffered unknown fields,
 * into a CorporateAccountList.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CorporateAccountList$Builder extends Message.Builder<CorporateAccountList, CorporateAccountList$Builder> {
    public List<CorporateAccount> list = Internal.newMutableList();

    public final CorporateAccountList$Builder list(List<CorporateAccount> list) {
        // Rejects a list that holds null elements; the list is kept by reference until build()
        // copies it.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final CorporateAccountList build() {
        return new CorporateAccountList(this.list, super.buildUnknownFields());
    }
}
