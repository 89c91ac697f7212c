package com.sytador.widget

import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w
import com.fenlenor.extensions.DimensionUtils

internal class DesConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: i
) : (w) -> Unit {
    override fun invoke(builder: w) {
        // Placed 6 pt under txtDesSimple, with its end stopped at txtTime's start so the two views
        // cannot overlap.
        constraintSet.a(
                i.a(builder.a(m.TOP to m.BOTTOM, parent.txtDesSimple), DimensionUtils.ptToPxInt(6)),
                builder.a(m.BOTTOM to m.BOTTOM, 0),
                builder.a(m.START to m.START, parent.txtDesSimple),
                builder.a(m.END to m.START, parent.txtTime)
        )
    }
}
