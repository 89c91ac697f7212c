package com.sytador.ui.my.account

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.fenlenor.dataBinding.text
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.Lambda

/**
 * Sets text() as the observable source of the reverse binding it receives.
 */
internal class TitleEditTextBinding : Lambda<Unit>(1), Function1<ReverseBinding<EditText, BankCardAddViewModel>, Unit> {
	override fun invoke(receiver: ReverseBinding<EditText, BankCardAddViewModel>) {
		receiver.setObservableSource(text())
	}
}
