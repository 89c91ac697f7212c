package com.sytador.ui.my

import a.a.l
import android.widget.TextView

/**
 * Text flow for the new-password field, mapped through NewPasswordTextMapper.
 */
object NewPasswordTextFlow : (TextView) -> l<String> {
	override fun invoke(view: TextView): l<String> {
		return com.b.b.d.a.a(view)
				.b(NewPasswordTextMapper)
				.d(view.text.toString())
				.a(a.a.e.b.a.a())
	}

}
