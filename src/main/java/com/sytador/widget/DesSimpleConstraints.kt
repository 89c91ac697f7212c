package com.sytador.widget

import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w
import com.fenlenor.extensions.DimensionUtils

internal class DesSimpleConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: i
) : (w) -> Unit {
    override fun invoke(builder: w) {
        // Placed 6 pt below txtNorm and left-aligned with it, opening a second row under the
        // first.
        constraintSet.a(
                i.a(builder.a(m.TOP to m.BOTTOM, parent.txtNorm), DimensionUtils.ptToPxInt(6)),
                builder.a(m.START to m.START, parent.txtNorm),
                builder.a(m.END to m.END, 0)
        )
    }
}
