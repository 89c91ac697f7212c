package com.sytador.layout

import android.widget.TextView
import io.reactivex.Observable

object TextChangeObservable : (TextView) -> Observable<String>
{
    /**
     * v.text is read once, when invoke runs, not per subscription.
     */
    override fun invoke(v: TextView): Observable<String> = com.b.b.d.a_2.a(v)
            .map(TextChangeToString)
            .d(v.text.toString())
            .a(a.a.e.b.a_2.a())
}
