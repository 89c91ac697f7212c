/*
 * Binds the right text view by observing BindingProperty of the view model, reached through the
 * two parent links, and passes its changes to BindingCallback.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.fenlenor.dataBinding.BindingContext
import com.sytador.viewModel.BankCardAddViewModel

internal class RightTextBindingConfigurator(
        private val parent: RightTextConfigurator
) : (BindingContext<TextView, BankCardAddViewModel>) -> Unit {

    override fun invoke(bind: BindingContext<TextView, BankCardAddViewModel>) {
        bind.observe(BindingProperty(parent.parent.fragment.viewModel), callback = BindingCallback())
    }
}
