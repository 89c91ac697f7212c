package com.sytador.ui.my.account.bankCard

import android.view.View

class BindClickListener(private val clickedView: View, private val fragment: BankCardAddFragment.SecondStepFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Forwards the click; all binding work happens in bindAccount.
        fragment.bindAccount()
    }
}
