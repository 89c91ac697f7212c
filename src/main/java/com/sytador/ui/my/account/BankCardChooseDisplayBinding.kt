package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Bank card choice display binding: registers BankCardChooseDisplaySetter with
 * BankCardChooseDisplayConverter.
 */
internal class BankCardChooseDisplayBinding : Lambda(1), Function1<OneWayBinding<*, *>, Unit> {
	override fun invoke(receiver: OneWayBinding<*, *>) {
		receiver.setSetter(BankCardChooseDisplaySetter)
		receiver.setConverter(BankCardChooseDisplayConverter)
	}
}
