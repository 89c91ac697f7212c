/*
 * Sets up the title row: the title goes in through TitleViewAdder and the right text through
 * RightTextConfigurator. Only when the card is not personal does the row get an arrow and a
 * card-type click.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView

class CreateViewTitleConfigurator(internal val fragment: BankCardAddFragment.SecondStepFragment) : (TitleTextView) -> Unit {

    override fun invoke(it: TitleTextView) {
        if (!fragment.isPersonal()) {
            it.rightArrow()
        }
        it.titleView(TitleViewAdder(this))
        it.rightView(RightTextConfigurator(this))
        if (!fragment.isPersonal()) {
            it.setOnClickListener(ChooseCardTypeClickListener(it, this))
        }
    }
}
