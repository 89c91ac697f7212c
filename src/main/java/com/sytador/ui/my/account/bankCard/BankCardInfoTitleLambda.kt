/*
 * Builds the bank info row: the title view goes into the fragment's titleViewAlign container, and
 * the right side shows a gray summary.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.Constants
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView

internal class BankCardInfoTitleLambda(
    private val fragment: BankCardAddFragment.SecondStepFragment
) : Function1<TitleTextView, Unit> {

    override fun invoke(tv: TitleTextView) {
        tv.titleView { fragment.titleViewAlign.addView(it) }
        tv.rightView {
            it.setTextColor(Constants.Color.Gray60())
            // The text is the bank short name and the card type name joined by one space, e.g. "A"
            // and "B" give "A B".
            it.text = fragment.viewModel.bankInfo.bankShortName + " " + fragment.viewModel.cardTypeName
        }
    }
}
