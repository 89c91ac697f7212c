/*
 * Gets the fragment-scoped BankCardAddViewModel and passes it the fragment's arguments.
 */
package com.sytador.ui.my.account.bankCard

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.util.BundleConverter
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.viewModel.BankCardAddViewModel

class BankCardAddViewModelFactory(private val fragment: BankCardAddFragment) : () -> BankCardAddViewModel {
    override fun invoke(): BankCardAddViewModel {
        val model = ViewModelProviders.of(fragment).get(BankCardAddViewModel::class.java)
        // Missing arguments become an empty bundle, so the converter never gets null. This runs on
        // every call, even when the provider returns a model it already holds.
        model.setArgs(BundleConverter.convert(fragment.arguments ?: Bundle.EMPTY))
        return model
    }
}
