package com.sytador.layout

import io.reactivex.functions.Function
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

// Maps a text change event to the current text, or "" when there is none.
object TextChangeToString : Function<TextViewAfterTextChangeEvent, String>
{
    /**
     * RxJava map rejects null results, hence the "" fallback.
     */
    override fun apply(e: TextViewAfterTextChangeEvent): String = e.editable?.toString() ?: ""
}
