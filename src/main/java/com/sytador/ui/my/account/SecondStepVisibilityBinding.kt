/*
 * Configures a one-way binding from BankCardAddViewModel to a View with VisibilitySetter as its
 * setter and SecondStepDisplayConverter as its converter.
 */
package com.sytador.ui.my.account

import android.view.View
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.layout.VisibilitySetter
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.Lambda

/**
 * Same as SecondStepDisplayBinding: its converter is registered through setConverter.
 */
internal class SecondStepVisibilityBinding : Lambda<Unit>(1), Function1<OneWayBinding<View, BankCardAddViewModel>, Unit> {
	/**
	 * The class has no fields, so every call configures the binding identically.
	 */
	override fun invoke(receiver: OneWayBinding<View, BankCardAddViewModel>) {
		receiver.setSetter(VisibilitySetter)
		receiver.setConverter(SecondStepDisplayConverter)
	}
}
