/*
 * Emits an EditText's text only after it has stayed unchanged for 150 ms and is empty, because
 * non-empty text is filtered out after the debounce.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.EditText
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

internal object RemarksEmptyCheck : (EditText) -> Observable<String> {
    override fun invoke(v: EditText): Observable<String> {
        return v.afterTextChangeEvents().map(RemarksChangeMapper).debounce(150L, TimeUnit.MILLISECONDS)
            .filter(EmptyTextFilter)
    }
}
