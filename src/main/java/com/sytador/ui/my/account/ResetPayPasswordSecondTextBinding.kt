package com.sytador.ui.my.account

import com.fenlenor.dataBinding.ReverseBinding
import kotlin.jvm.internal.Lambda

/**
 * Sets ResetPayPasswordSecondTextLambda as the observable source of the reverse binding it
 * receives.
 */
internal class ResetPayPasswordSecondTextBinding : Lambda(1), Function1<ReverseBinding<*>, Unit> {
	override fun invoke(receiver: ReverseBinding<*>) {
		receiver.setObservableSource(ResetPayPasswordSecondTextLambda)
	}
}
