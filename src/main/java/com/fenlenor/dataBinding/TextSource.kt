/*
 * Emits a TextView's text as strings. afterTextChangeEvents gives each edit, a null editable maps
 * to an empty string, and startWith puts the current text first.
 */
package com.fenlenor.dataBinding

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable

/**
 * Observable source for a reverse binding: the view's current text, then its text after every
 * change, with repeats dropped.
 */
fun text(): (TextView) -> Observable<String> = TextSource

internal object TextSource : (TextView) -> Observable<String> {
    override fun invoke(view: TextView): Observable<String> =
        view.afterTextChangeEvents()
            .map { it.editable?.toString() ?: "" }
            .startWith(view.text.toString())
            .distinctUntilChanged()
}
