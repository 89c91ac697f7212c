package com.sytador.ui.my.account

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.fenlenor.dataBinding.text
import kotlin.jvm.internal.Lambda

/**
 * Sets text() as the observable source of the reverse binding it receives.
 */
internal class ResetPayPasswordTextBinding : Lambda<Unit>(1), Function1<ReverseBinding<EditText, ResetPayPasswordFragment>, Unit> {
	override fun invoke(receiver: ReverseBinding<EditText, ResetPayPasswordFragment>) {
		receiver.setObservableSource(text())
	}
}
