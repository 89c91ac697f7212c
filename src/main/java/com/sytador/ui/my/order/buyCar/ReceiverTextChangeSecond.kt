/*
 * Supplies the ID card field's text as a stream for the fragment's property binding.
 */
package com.sytador.ui.my.order.buyCar

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import android.widget.TextView

class ReceiverTextChangeSecond : (TextView) -> Observable<String> {
    override fun invoke(view: TextView): Observable<String> {
        // Emits the current text first, then each after-change text (null editable becomes empty),
        // skipping repeats.
        return view.afterTextChangeEvents()
                .map { event: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent -> event.editable?.toString() ?: "" }
                .startWith(view.text.toString())
                .distinctUntilChanged()
    }
}
