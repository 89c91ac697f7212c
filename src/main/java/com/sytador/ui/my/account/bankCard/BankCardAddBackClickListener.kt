/*
 * Handles a back-arrow tap by passing it to the hosting activity's back press.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.ImageView

class BankCardAddBackClickListener(private val parent: BankCardAddTitleBarConfigurer) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        parent.fragment.requireActivity().onBackPressed()
    }
}
