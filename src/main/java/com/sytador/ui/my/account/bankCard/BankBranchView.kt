/*
 * Builds the account-branch value TextView: value-colored, with a hint asking for the branch, and
 * opening bank selection on tap.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants
import com.sytador.ui.my.account.BankCardAddFragment
import kotlin.jvm.internal.Ref

// 开户支行
class BankBranchView(
    private val txtBranchName: Ref.ObjectRef<TextView>,
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Stored in the shared ref so its holder can read or fill the chosen branch later.
        txtBranchName.element = it
        it.setTextColor(Constants.Color.valueText())
        it.hint = "请选择开户支行"

        // 支行选择
        it.setOnClickListener(BankChooseClickListener(it, it, fragment))
    }

}
