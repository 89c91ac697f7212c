package com.sytador.ui.my.account

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.cooperation.PersonalAccount
import kotlin.jvm.internal.Lambda

/**
 * Registers only a setter, with no converter, so values reach TextValueSetterAlt unchanged.
 */
internal class BankCardChooseTextBinding : Lambda<Unit>(1), Function1<OneWayBinding<TextView, PersonalAccount>, Unit> {
	override fun invoke(receiver: OneWayBinding<TextView, PersonalAccount>) {
		receiver.setSetter(TextValueSetterAlt)
	}
}
