/*
 * RxJava mapping function that turns a Unit event into the text view's current width in pixels.
 */
package com.sytador.layout

import android.widget.TextView
import io.reactivex.functions.Function

class PublishUiTextWidthFunction(private val defaultTextView: TextView) : Function<Unit, Int> {
    override fun apply(t: Unit) = defaultTextView.width
}
