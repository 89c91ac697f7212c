/*
 * Turns a TextView into a stream of its text: the current value first, then each edit, skipping
 * repeats of the same string.
 */
package com.sytador.ui.my

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import android.widget.TextView

object NewPasswordAgainTextFlow : (TextView) -> Observable<String> {
	override fun invoke(view: TextView): Observable<String> {
		return view.afterTextChangeEvents()
				.map(NewPasswordAgainTextMapper)
				.startWith(view.text.toString())
				.distinctUntilChanged()
	}

}
