package com.sytador.ui.my.account

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.Lambda

/**
 * Registers only a setter, with no converter, so values reach TextValueSetter unchanged.
 */
internal class SecondStepTextBinding : Lambda<Unit>(1), Function1<OneWayBinding<TextView, BankCardAddViewModel>, Unit> {
	override fun invoke(receiver: OneWayBinding<TextView, BankCardAddViewModel>) {
		receiver.setSetter(TextValueSetter)
	}
}
