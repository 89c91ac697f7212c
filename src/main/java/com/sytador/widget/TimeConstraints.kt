/*
 * Builds the constraints of the time view. When the constraint set is built, it runs with that
 * view's builder, keeps the time on txtDes's text baseline so the two line up, and stretches it
 * from just past txtDes's end to the parent's end.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class TimeConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Shares txtDes's baseline, 10 pt after it, pinned to the parent's end.
        constraintSet.connect(
                Side.BASELINE to Side.BASELINE of parent.txtDes,
                Side.START to Side.END of parent.txtDes margin 10.ptToPxInt,
                Side.END to Side.END of 0
        )
    }
}
