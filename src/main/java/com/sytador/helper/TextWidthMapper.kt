package com.sytador.helper

import android.widget.TextView
import io.reactivex.functions.Function

/**
 * Width available for the text inside the view
 */
internal class TextWidthMapper(private val view: TextView) : Function<Any, Int> {
    /**
     * The emitted value is ignored. Example: width 300 with 20 padding each side gives 260.
     */
    override fun apply(it: Any): Int = view.width - view.totalPaddingStart - view.totalPaddingEnd
}
