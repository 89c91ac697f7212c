/*
 * Places the simple description below the norm text with a margin of 6 passed through ptToPxInt,
 * aligned to its start and reaching the parent's end.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class DesSimpleConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // No bottom edge is set, so only the top link fixes its vertical position.
        constraintSet.connect(
                Side.TOP to Side.BOTTOM of parent.txtNorm margin 6.ptToPxInt,
                Side.START to Side.START of parent.txtNorm,
                Side.END to Side.END of 0
        )
    }
}
