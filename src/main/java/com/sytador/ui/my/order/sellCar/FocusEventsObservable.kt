/*
 * Emits the view's focus state, starting with its focus at subscribe time.
 */
package com.sytador.ui.my.order.sellCar

import com.jakewharton.rxbinding3.view.focusChanges
import android.view.View
import java.util.concurrent.TimeUnit

internal object FocusEventsObservable : (View) -> io.reactivex.Observable<Boolean> {
    override fun invoke(view: View): io.reactivex.Observable<Boolean> {
        // Bursts of focus changes settle for 200 ms, then the view's live focus is re-read and
        // repeats are suppressed.
        return view.focusChanges().debounce(200L, TimeUnit.MILLISECONDS)
                .map(FocusedMapper(view))
            .startWith(view.isFocused)
            .distinctUntilChanged()
    }
}
