/*
 * Immutable wire message carrying a repeated BankBranchInfo field at tag 1, with each element
 * encoded by BankBranchInfo.ADAPTER. Construction freezes a copy of the given list, and newBuilder
 * gives back a mutable copy. equals and hashCode fold in the unknown fields alongside the list.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BankBranchList extends Message<BankBranchList, BankBranchList$Builder> {
    public static final ProtoAdapter<BankBranchList> ADAPTER = ProtoAdapter.newMessageAdapter(BankBranchList.class);
    @WireField(adapter = "com.sytador.protobuf.payment.BankBranchInfo#ADAPTER", label = Label.REPEATED, tag = 1)
    public final List<BankBranchInfo> branchList;

    public BankBranchList(List<BankBranchInfo> list) {
        this(list, ByteString.EMPTY);
    }

    public BankBranchList(List<BankBranchInfo> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The field name is passed so that an error raised by the copy can name the field.
        this.branchList = Internal.immutableCopyOf("branchList", list);
    }

    @Override
    public BankBranchList$Builder newBuilder() {
        BankBranchList$Builder builder = new BankBranchList$Builder();
        builder.branchList = Internal.copyOf("branchList", this.branchList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BankBranchList)) {
            return false;
        }
        BankBranchList o = (BankBranchList) other;
        // List equality goes element by element in order, so the same branches in a different
        // order make unequal messages.
        return unknownFields().equals(o.unknownFields()) && this.branchList.equals(o.branchList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // E.g. unknown-field hash 2 and list hash 5 give 2*37+5 = 79.
        result = (unknownFields().hashCode() * 37) + this.branchList.hashCode();
        this.hashCode = result;
        return result;
    }
}
