package com.sytador.widget

import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w
import com.fenlenor.extensions.DimensionUtils

internal class GuaranteesConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: i
) : (w) -> Unit {
    /**
     * Same top and bottom as txtNorm, starting 8 pt (in whole pixels) after its end, so it shares
     * txtNorm's row.
     */
    override fun invoke(builder: w) {
        constraintSet.a(
                builder.a(m.TOP to m.TOP, parent.txtNorm),
                builder.a(m.BOTTOM to m.BOTTOM, parent.txtNorm),
                i.a(builder.a(m.START to m.END, parent.txtNorm), DimensionUtils.ptToPxInt(8))
        )
    }
}
