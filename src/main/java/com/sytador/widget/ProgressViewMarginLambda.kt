package com.sytador.widget

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.leftPadding

/**
 * Applies a fixed 10pt value to the given TextView through leftPadding.
 */
internal object ProgressViewMarginLambda : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.leftPadding = 10.ptToPxInt
    }
}
