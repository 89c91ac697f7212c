package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants

/**
 * A shared singleton that sets the common text size, then two values of 16 and 31 pt in pixels.
 */
internal object RemarksTextInit : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        with(text) {
            setTextSize(Constants.TextSize.textSize)
            org.jetbrains.anko.ce.f(this, 16.ptToPxInt())
            org.jetbrains.anko.ce.a(this, 31.ptToPxInt())
        }
    }
}
