/*
 * Collects the branch entries for a BankBranchList, starting with an empty mutable list.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message.Builder;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BankBranchList$Builder extends Builder<BankBranchList, BankBranchList$Builder> {
    public List<BankBranchInfo> branchList = Internal.newMutableList();

    public final BankBranchList$Builder branchList(List<BankBranchInfo> list) {
        // Throws on a null element; the caller's list is stored by reference and copied only in
        // build().
        Internal.checkElementsNotNull(list);
        this.branchList = list;
        return this;
    }

    @Override
    public final BankBranchList build() {
        return new BankBranchList(this.branchList, super.buildUnknownFields());
    }
}
