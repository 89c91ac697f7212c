package com.sytador.widget

import android.widget.TextView
import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.ce

/**
 * Uses ce.b for vertical and ce.a otherwise, both with 15pt.
 */
internal class ProgressViewLinearLayoutLambda(private val vertical: Boolean, private val msg: String) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        when {
            vertical -> ce.b(view, DimensionUtils.ptToPxInt(15))
            else -> ce.a(view, DimensionUtils.ptToPxInt(15))
        }
    }
}
