/*
 * Puts the guarantees text on the norm text's row, after its end with a gap of 8 passed through
 * ptToPxInt.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class GuaranteesConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Joining both top and bottom to the norm text centres it vertically on that text, and no
        // end edge is set.
        constraintSet.connect(
                Side.TOP to Side.TOP of parent.txtNorm,
                Side.BOTTOM to Side.BOTTOM of parent.txtNorm,
                Side.START to Side.END of parent.txtNorm margin 8.ptToPxInt
        )
    }
}
