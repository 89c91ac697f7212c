/*
 * Wraps a repeated field of SimpleBankInfo messages under tag 1 as an immutable Wire message,
 * encoded through ADAPTER, which writes each element with SimpleBankInfo.ADAPTER. The constructor
 * stores its own copy of the list. newBuilder copies it back out, so edits made through a builder
 * never reach an existing message.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SimpleBankList extends Message<SimpleBankList, SimpleBankList$Builder> {
    public static final ProtoAdapter<SimpleBankList> ADAPTER = ProtoAdapter.newMessageAdapter(SimpleBankList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<SimpleBankInfo> bankList;

    public SimpleBankList(List<SimpleBankInfo> bankList) {
        this(bankList, ByteString.EMPTY);
    }

    public SimpleBankList(List<SimpleBankInfo> bankList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here means later changes to the caller's or builder's list do not show through
        // this message.
        this.bankList = Internal.immutableCopyOf("bankList", bankList);
    }

    @Override
    public final SimpleBankList$Builder newBuilder() {
        SimpleBankList$Builder builder = new SimpleBankList$Builder();
        // A fresh mutable copy, so the builder can add or remove elements without touching this
        // message.
        builder.bankList = Internal.copyOf("bankList", this.bankList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleBankList)) {
            return false;
        }
        SimpleBankList o = (SimpleBankList) other;
        if (unknownFields().equals(o.unknownFields()) && this.bankList.equals(o.bankList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For unknown-byte hash 2 and list hash 5, the result is 2*37+5 = 79. List.hashCode
        // combines element hashes in order, so the same banks in another order usually hash
        // differently, and equals also treats them as different.
        i = ((unknownFields().hashCode() * 37) + this.bankList.hashCode()) ;
        this.hashCode = i;
        return i;
    }
}
