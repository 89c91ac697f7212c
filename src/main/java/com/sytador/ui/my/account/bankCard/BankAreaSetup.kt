/*
 * Configures the bank-area TitleTextView row in a fixed order: zero bottom padding, then the title
 * placed in the fragment's titleViewAlign, then a right arrow, then the value view from
 * BankAreaView. The txtBankArea ref is passed on so that view is stored for whoever holds the ref.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.bottomPadding

class BankAreaSetup(
    private val txtBankArea: Ref.ObjectRef<TextView>,
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TitleTextView) -> Unit {

    override fun invoke(it: TitleTextView) {
        it.bottomPadding = 0

        // 设置标题标签
        it.titleView(BankAreaTitleAdder(fragment))

        // 设置右侧指示箭头
        it.rightArrow()

        // 设置开户行所在地
        it.rightView(BankAreaView(txtBankArea, fragment))
    }

}
