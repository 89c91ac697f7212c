/*
 * Streams a TextView's text, starting with its current value. Consecutive equal strings are
 * dropped, so an edit that leaves the text unchanged emits nothing new.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.TextView
import io.reactivex.Observable

object RemarksTextBinder : (TextView) -> Observable<String> {
    override fun invoke(v: TextView): Observable<String> {
        return v.afterTextChangeEvents().map(RemarksTextMapper).startWith(v.text.toString())
            .distinctUntilChanged()
    }
}
