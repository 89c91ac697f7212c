/*
 * Builds the branch lines number row: LinesTitleLambda makes the title, and the right-hand text
 * view is stored for later binding.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

internal class BankCardInfoLinesLambda(
    val txtBranchLinesNumber: Ref.ObjectRef<TextView>,
    val fragment: BankCardAddFragment.SecondStepFragment
) : Function1<TitleTextView, Unit> {

    override fun invoke(tv: TitleTextView) {
        tv.titleView(LinesTitleLambda(this))
        // The stored view is the one that BankCardInfoFieldsLambda writes branchLinesNumber into,
        // so this must run before that binding fires.
        tv.rightView {
            txtBranchLinesNumber.element = it
        }
    }
}
