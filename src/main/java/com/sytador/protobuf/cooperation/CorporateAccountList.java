/*
 * Immutable protobuf wrapper with a single repeated field of CorporateAccount messages under tag
 * 1. ADAPTER encodes and decodes it from the @WireField annotation. newBuilder() and the builder's
 * build() convert between message and builder, carrying unknown wire fields both ways. Equality
 * and hashing combine the list with those unknown fields.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class CorporateAccountList extends Message<CorporateAccountList, CorporateAccountList$Builder> {
    public static final ProtoAdapter<CorporateAccountList> ADAPTER = ProtoAdapter.newMessageAdapter(CorporateAccountList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.CorporateAccount#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CorporateAccount> list;

    public CorporateAccountList(List<CorporateAccount> list) {
        this(list, ByteString.EMPTY);
    }

    @Override
    public final CorporateAccountList$Builder newBuilder() {
        CorporateAccountList$Builder builder = new CorporateAccountList$Builder();
        // The builder gets its own list from Internal.copyOf, so adding entries there leaves this
        // message unchanged.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CorporateAccountList)) {
            return false;
        }
        CorporateAccountList other = (CorporateAccountList) obj;
        return unknownFields().equals(other.unknownFields()) && this.list.equals(other.list);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached after the first call. For example, an unknown-field hash of 3 and a list hash of
        // 10 give 3*37+10 = 121. A result of exactly zero is recomputed on every call.
        result = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = result;
        return result;
    }

    public CorporateAccountList(List<CorporateAccount> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.list = Internal.immutableCopyOf("list", list);
    }
}
