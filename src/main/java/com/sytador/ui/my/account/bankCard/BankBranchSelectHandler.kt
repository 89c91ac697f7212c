/*
 * Writes a chosen branch name into the fragment's view model, along with the lines number of the
 * first listed branch with that name. If no branch matches, first throws.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.protobuf.payment.BankBranchInfo

internal class BankBranchSelectHandler(
        private val parent: BankBranchRequestHandler,
        private val bankBranchList: List<BankBranchInfo>
) : (String) -> Unit {

    override fun invoke(bankBranchName: String) {
        val viewModel = parent.fragment.viewModel
        viewModel.bankBranchName = bankBranchName
        viewModel.bankBranchLinesNumber = bankBranchList.first { it.branchBankName == bankBranchName }.branchLinesNumber
    }
}
