/*
 * Completes the row begun by the norm and guarantees texts, placing the guide price after the
 * guarantees and letting it reach the parent's end.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class GuidePriceConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Aligning baselines rather than tops keeps its text on the same line as the norm text's.
        constraintSet.connect(
                Side.BASELINE to Side.BASELINE of parent.txtNorm,
                Side.START to Side.END of parent.txtGuarantees margin 8.ptToPxInt,
                Side.END to Side.END of 0
        )
    }
}
