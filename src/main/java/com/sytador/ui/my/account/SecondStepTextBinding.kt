package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Registers only a setter, with no converter, so values reach SecondStepTextSetter unchanged.
 */
internal class SecondStepTextBinding : Lambda(1), Function1<OneWayBinding<*, *>, Unit> {
	override fun invoke(receiver: OneWayBinding<*, *>) {
		receiver.setSetter(SecondStepTextSetter)
	}
}
