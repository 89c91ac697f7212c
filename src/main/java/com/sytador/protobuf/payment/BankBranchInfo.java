/*
 * Immutable wire message with two string fields, a branch bank name at tag 1 and a branch number
 * at tag 2, read and written through ADAPTER. newBuilder copies both values and the unknown fields
 * into a builder for edits. equals and hashCode compare and mix the same three parts.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BankBranchInfo extends Message<BankBranchInfo, BankBranchInfo$Builder> {
    public static final ProtoAdapter<BankBranchInfo> ADAPTER = ProtoAdapter.newMessageAdapter(BankBranchInfo.class);
    /**
     * These empty-string defaults are reference values only; a null field is not replaced by them
     * here.
     */
    public static final String DEFAULT_BRANCHBANKNAME = "";
    public static final String DEFAULT_BRANCHLINESNUMBER = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String branchBankName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String branchLinesNumber;

    public BankBranchInfo(String branchBankName, String branchLinesNumber) {
        this(branchBankName, branchLinesNumber, ByteString.EMPTY);
    }

    public BankBranchInfo(String branchBankName, String branchLinesNumber, ByteString byteString) {
        super(ADAPTER, byteString);
        this.branchBankName = branchBankName;
        this.branchLinesNumber = branchLinesNumber;
    }

    @Override
    public BankBranchInfo$Builder newBuilder() {
        BankBranchInfo$Builder builder = new BankBranchInfo$Builder();
        builder.branchBankName = this.branchBankName;
        builder.branchLinesNumber = this.branchLinesNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BankBranchInfo)) {
            return false;
        }
        BankBranchInfo o = (BankBranchInfo) other;
        // Unknown fields count toward equality; two null names compare equal through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.branchBankName, o.branchBankName) && Internal.equals(this.branchLinesNumber, o.branchLinesNumber);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash 1, name hash 2 and number hash 3, this gives (1*37+2)*37+3 =
        // 1446; a null field adds 0.
        result = (((unknownFields().hashCode() * 37) + (this.branchBankName != null ? this.branchBankName.hashCode() : 0)) * 37) + (this.branchLinesNumber != null ? this.branchLinesNumber.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}
