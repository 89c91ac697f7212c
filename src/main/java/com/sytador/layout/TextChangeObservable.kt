/*
 * Streams a TextView's text: first the text read when invoke runs, not on subscribe, then the text
 * after each edit, dropping repeats in a row.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.TextView
import io.reactivex.Observable

object TextChangeObservable : (TextView) -> Observable<String>
{
    override fun invoke(v: TextView): Observable<String> = v.afterTextChangeEvents()
            .map(TextChangeToString)
            .startWith(v.text.toString())
            .distinctUntilChanged()
}
