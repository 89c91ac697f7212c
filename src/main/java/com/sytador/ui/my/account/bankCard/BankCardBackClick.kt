/*
 * Back-arrow click handler for the title bar that calls onBackPressed on the activity hosting the
 * bank-card fragment.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.ImageView

internal class BankCardBackClick(private val outer: BankCardBar) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) = outer.fragment.requireActivity().onBackPressed()

}
