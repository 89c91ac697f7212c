/*
 * Constraint block for the picture in a car product card. Unlike its sibling blocks it needs no
 * parent, because it refers only to the container through id 0, which is ConstraintSet's parent
 * id. No end constraint is set.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class ImgPicConstraints(
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Pinned to the parent's top, bottom and start, so the picture fills the card's height at
        // its left edge.
        constraintSet.connect(
                Side.TOP to Side.TOP of 0,
                Side.BOTTOM to Side.BOTTOM of 0,
                Side.START to Side.START of 0
        )
    }
}
