/*
 * Routes each click to chooseCardType on the fragment held by the parent title configurator.
 */
package com.sytador.ui.my.account.bankCard

import android.view.View

class ChooseCardTypeClickListener(
        private val clickedView: View,
        private val parent: CreateViewTitleConfigurator
) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.fragment.chooseCardType()
    }
}
