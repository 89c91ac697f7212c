/*
 * Configures the account-branch TitleTextView row in order: title into the fragment's
 * titleViewAlign, a right arrow, then the value view from BankBranchView. Unlike BankAreaSetup, it
 * leaves the row's bottom padding as it is.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

// 开户支行
class BankBranchSetup(
    private val txtBranchName: Ref.ObjectRef<TextView>,
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TitleTextView) -> Unit {

    override fun invoke(it: TitleTextView) {
        // 设置标题标签
        it.titleView(BankBranchTitleAdder(fragment))

        // 设置右侧指示箭头
        it.rightArrow()

        // 设置开户支行
        it.rightView(BankBranchView(txtBranchName, fragment))
    }

}
