/*
 * Builds the stream of amount values that an EditText produces as its text is edited.
 */
package com.sytador.ui.my.order.sellCar

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.EditText
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal object PaymentInfoEditTextObservable : (EditText) -> Observable<Any> {
    override fun invoke(editText: EditText): Observable<Any> {
        // Each after-text-change event becomes the scaled amount or -1. Repeats are dropped, and a
        // value is emitted only after 100 ms with no newer one, so fast typing gives one update.
        return editText.afterTextChangeEvents()
            .map(PaymentInfoEditTextValue(editText))
            .distinctUntilChanged().debounce(100L, TimeUnit.MILLISECONDS)
    }
}
