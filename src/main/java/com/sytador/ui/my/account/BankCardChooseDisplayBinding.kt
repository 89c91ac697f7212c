/*
 * Configures a one-way binding from a PersonalAccount to a TextView with TextValueSetter as its
 * setter and BankNameFallback as its converter.
 */
package com.sytador.ui.my.account

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.cooperation.PersonalAccount
import kotlin.jvm.internal.Lambda

/**
 * Bank card choice display binding: registers TextValueSetter with
 * BankNameFallback.
 */
internal class BankCardChooseDisplayBinding : Lambda<Unit>(1), Function1<OneWayBinding<TextView, PersonalAccount>, Unit> {
	/**
	 * The class has no fields, so every call sets the same two singletons.
	 */
	override fun invoke(receiver: OneWayBinding<TextView, PersonalAccount>) {
		receiver.setSetter(TextValueSetter)
		receiver.setConverter(BankNameFallback)
	}
}
