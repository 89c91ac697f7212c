package com.sytador.layout

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.widget.EditText
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

// Text of the edit field, debounced by 150 ms and passing only empty values.
internal object EditItemTextStream : (EditText) -> Observable<String> {
    /**
     * Each call builds a new chain for the given view, and null text reaches
     * EditItemNonEmptyFilter as an empty string.
     */
    override fun invoke(textView: EditText): Observable<String> =
            textView.afterTextChangeEvents()
                    .map(EditItemTextMapper)
                    .distinctUntilChanged()
                    .debounce(150L, TimeUnit.MILLISECONDS)
                    .filter(EditItemNonEmptyFilter)
}
