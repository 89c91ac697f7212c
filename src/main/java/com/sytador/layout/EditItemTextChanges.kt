/*
 * Turns a TextView's after-text-change events into strings that begin with the current text and
 * skip consecutive repeats.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.TextView
import io.reactivex.Observable

internal object EditItemTextChanges : (TextView) -> Observable<*> {
    /**
     * Because startWith comes before distinctUntilChanged, a first event that matches the starting
     * text is dropped.
     */
    override fun invoke(textView: TextView): Observable<*> =
            textView.afterTextChangeEvents()
                    .map(EditItemTextToString)
                    .startWith(textView.text.toString())
                    .distinctUntilChanged()
}
