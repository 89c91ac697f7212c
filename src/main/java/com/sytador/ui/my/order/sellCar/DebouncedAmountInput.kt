/*
 * Builds the amount stream from an edit text: each text change is parsed into micro units,
 * repeated values are dropped, and a value is emitted only after 100 ms with no newer one.
 */
package com.sytador.ui.my.order.sellCar

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.EditText
import android.widget.TextView
import java.util.concurrent.TimeUnit

internal object DebouncedAmountInput : (EditText) -> io.reactivex.Observable<Any> {
    override fun invoke(text: EditText): io.reactivex.Observable<Any> {
        return (text as TextView).afterTextChangeEvents()
            .map(AmountParser(text))
            .distinctUntilChanged()
            .debounce(100L, TimeUnit.MILLISECONDS)
    }
}
