package com.sytador.ui.my

import a.a.l
import android.widget.TextView

/**
 * Text flow for the confirmation field, mapped through NewPasswordAgainTextMapper.
 */
object NewPasswordAgainTextFlow : (TextView) -> l<String> {
	override fun invoke(view: TextView): l<String> {
		return com.b.b.d.a.a(view)
				.b(NewPasswordAgainTextMapper)
				.d(view.text.toString())
				.a(a.a.e.b.a.a())
	}

}
