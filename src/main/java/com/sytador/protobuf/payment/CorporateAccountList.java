/*
 * Immutable wire message wrapping a repeated CorporateAccount field under tag 1, each element
 * encoded with CorporateAccount.ADAPTER. The constructor freezes the list, newBuilder() thaws it
 * into an editable copy, and equals and hashCode use the list and the unknown-field bytes.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CorporateAccountList extends Message<CorporateAccountList, CorporateAccountList$Builder> {
    public static final ProtoAdapter<CorporateAccountList> ADAPTER = ProtoAdapter.newMessageAdapter(CorporateAccountList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.CorporateAccount#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CorporateAccount> list;

    public CorporateAccountList(List<CorporateAccount> list) {
        this(list, ByteString.EMPTY);
    }

    public CorporateAccountList(List<CorporateAccount> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unmodifiable copy, so the caller's or builder's list can change later without affecting
        // this message.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final CorporateAccountList$Builder newBuilder() {
        CorporateAccountList$Builder builder = new CorporateAccountList$Builder();
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CorporateAccountList)) {
            return false;
        }
        CorporateAccountList o = (CorporateAccountList) other;
        return unknownFields().equals(o.unknownFields()) && this.list.equals(o.list);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash u and list hash L this is u*37+L; for example u=2 and L=5 give
        // 79. A result of 0 is recomputed on each call, since 0 marks an empty cache.
        result = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = result;
        return result;
    }
}
