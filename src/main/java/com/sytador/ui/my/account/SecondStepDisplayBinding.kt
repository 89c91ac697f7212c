package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Second-step display binding: SecondStepDisplayConverter is registered through setConverter.
 */
internal class SecondStepDisplayBinding : Lambda(1), Function1<OneWayBinding<*, *>, Unit> {
	override fun invoke(receiver: OneWayBinding<*, *>) {
		receiver.setSetter(SecondStepDisplayVisibilitySetter)
		receiver.setConverter(SecondStepDisplayConverter)
	}
}
