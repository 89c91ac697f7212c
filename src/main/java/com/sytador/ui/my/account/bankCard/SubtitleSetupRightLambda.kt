/*
 * Styles the bank name text view in gray and binds it to the view model's bankInfo. Tapping the
 * view calls the fragment's chooseBank.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants

internal class SubtitleSetupRightLambda(
    private val setup: SubtitleSetup
) : Function1<TextView, Unit> {

    override fun invoke(txtBankName: TextView) {
        txtBankName.setTextColor(Constants.Color.Gray60())
        val viewModel = setup.fragment.viewModel
        // Each bankInfo value passes through BankNameSelector, then through BankCardTextSetter, so
        // an unchanged name is not rewritten.
        com.fenlenor.dataBinding.b(txtBankName, viewModel.javaClass, viewModel).b {
            a(setup.fragment.viewModel::bankInfo) {
                b { view, info -> BankCardTextSetter(view, BankNameSelector(info)) }
            }
        }
        txtBankName.setOnClickListener {
            setup.fragment.chooseBank()
        }
    }
}
