/*
 * Maps an after-text-change event to the phone field's current text.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.Function

class PhoneTextChangeMapper : Function<TextViewAfterTextChangeEvent, String> {

    override fun apply(afterTextChangeEvent: TextViewAfterTextChangeEvent): String {
        // A missing Editable becomes an empty string, because an RxJava 2 stream cannot emit null.
        return afterTextChangeEvent.editable?.toString() ?: ""
    }

}
