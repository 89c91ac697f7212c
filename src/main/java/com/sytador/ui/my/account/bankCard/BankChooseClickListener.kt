/*
 * Click listener that hands its stored TextView, not the clicked view v, to the fragment's
 * bankChoose().
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment

class BankChooseClickListener(
    private val thisOnClick: View,
    private val textView: TextView,
    private val fragment: BankCardAddFragment.SecondStepFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.bankChoose(textView)
    }
}
