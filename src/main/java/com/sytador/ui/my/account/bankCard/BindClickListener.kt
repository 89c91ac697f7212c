/*
 * Forwards each click to the fragment's bindAccount, whichever view was clicked.
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import com.sytador.ui.my.account.BankCardAddFragment

class BindClickListener(private val clickedView: View, private val fragment: BankCardAddFragment.SecondStepFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.bindAccount()
    }
}
