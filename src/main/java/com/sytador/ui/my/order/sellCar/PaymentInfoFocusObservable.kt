/*
 * Exposes a view's focus state as a stream that starts with the current state and emits only
 * changes.
 */
package com.sytador.ui.my.order.sellCar

import com.jakewharton.rxbinding3.view.focusChanges
import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal object PaymentInfoFocusObservable: (View) -> Observable<Boolean> {
    override fun invoke(view: View): Observable<Boolean> {
        // The 200 ms debounce skips brief focus flickers. The mapper then reads isFocused again,
        // so the value matches the view after the quiet period.
        return view.focusChanges()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .map(PaymentInfoFocusMapper(view))
            .startWith(view.isFocused)
            .distinctUntilChanged()
    }
}
