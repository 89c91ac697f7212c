package com.sytador.widget

import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w
import com.fenlenor.extensions.DimensionUtils

internal class GuidePriceConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: i
) : (w) -> Unit {
    override fun invoke(builder: w) {
        // Shares txtNorm's baseline and starts 8 pt after txtGuarantees, giving the row order
        // txtNorm, txtGuarantees, txtGuidePrice.
        constraintSet.a(
                builder.a(m.BASELINE to m.BASELINE, parent.txtNorm),
                i.a(builder.a(m.START to m.END, parent.txtGuarantees), DimensionUtils.ptToPxInt(8)),
                builder.a(m.END to m.END, 0)
        )
    }
}
