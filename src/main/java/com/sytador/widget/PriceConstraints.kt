/*
 * Builds the constraints of the price view. When the constraint set is built, it runs with that
 * view's builder, keeps the price on txtName's text baseline so the two line up, and stretches it
 * from just past txtName's end to the parent's end.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class PriceConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Shares txtName's baseline, 8 pt after it, pinned to the parent's end.
        constraintSet.connect(
                Side.BASELINE to Side.BASELINE of parent.txtName,
                Side.START to Side.END of parent.txtName margin 8.ptToPxInt,
                Side.END to Side.END of 0
        )
    }
}
