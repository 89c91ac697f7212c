/*
 * Builds the bank-area value TextView: start-aligned, value-colored, with a hint asking for the
 * account city, and opening area selection on tap.
 */
package com.sytador.ui.my.account.bankCard

import android.view.Gravity
import android.widget.TextView
import com.sytador.Constants
import com.sytador.ui.my.account.BankCardAddFragment
import kotlin.jvm.internal.Ref

class BankAreaView(
    private val txtBankArea: Ref.ObjectRef<TextView>,
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Writing into the shared ObjectRef lets its holder later read or change this TextView
        // after the row is built.
        txtBankArea.element = it
        it.gravity = Gravity.START
        it.setTextColor(Constants.Color.valueText())
        it.hint = "请选择开户行所在城市"

        // 区域选择
        it.setOnClickListener(AreaChooseClickListener(it, fragment))
    }

}
