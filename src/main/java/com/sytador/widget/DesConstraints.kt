/*
 * Places the full description below the simple description, sharing its start edge and ending
 * where the time text starts.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class DesConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // The bottom joins id 0, which is ConstraintLayout's parent id, so the text sits between
        // the simple description and the parent's bottom.
        constraintSet.connect(
                Side.TOP to Side.BOTTOM of parent.txtDesSimple margin 6.ptToPxInt,
                Side.BOTTOM to Side.BOTTOM of 0,
                Side.START to Side.START of parent.txtDesSimple,
                Side.END to Side.START of parent.txtTime
        )
    }
}
