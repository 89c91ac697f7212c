/*
 * Click listener for the bank-area row: each tap, whatever view was clicked, calls the fragment's
 * areaChoose().
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import com.sytador.ui.my.account.BankCardAddFragment

class AreaChooseClickListener(
    private val thisOnClick: View,
    private val fragment: BankCardAddFragment.SecondStepFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.areaChoose()
    }
}
