package com.sytador.ui.my

import a.a.l
import android.widget.TextView

/**
 * Text flow for the old-password field, mapped through OldPasswordTextMapper.
 */
object OldPasswordTextFlow : (TextView) -> l<String> {
	override fun invoke(view: TextView): l<String> {
		return com.b.b.d.a.a(view)
				.b(OldPasswordTextMapper)
				.d(view.text.toString())
				.a(a.a.e.b.a.a())
	}

}
