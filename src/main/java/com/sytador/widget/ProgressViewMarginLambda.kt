package com.sytador.widget

import android.widget.TextView
import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.ce

/**
 * Applies a fixed 10pt value to the given TextView through ce.a.
 */
internal object ProgressViewMarginLambda : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ce.a(view, DimensionUtils.ptToPxInt(10))
    }
}
