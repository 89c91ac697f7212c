package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Unlike SecondStepDisplayBinding, this registers its converter through setViewConverter.
 */
internal class SecondStepVisibilityBinding : Lambda(1), Function1<OneWayBinding<*, *>, Unit> {
	override fun invoke(receiver: OneWayBinding<*, *>) {
		receiver.setSetter(SecondStepVisibilitySetter)
		receiver.setViewConverter(SecondStepVisibilityConverter)
	}
}
