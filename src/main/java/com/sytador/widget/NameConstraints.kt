/*
 * Constraint block for the name text of a car product card, reading sibling views and the picture
 * switch from parent. When a picture is shown, the start edge ties to imgPic with a 15 pt margin;
 * otherwise it ties to imgFlag with no margin, and the two views then constrain each other's
 * facing edges. No bottom is set, so only the top fixes the name's vertical position.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class NameConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // First row: after the picture (or after the flag when there is no picture), ending where
        // txtPrice starts.
        constraintSet.connect(
                Side.TOP to Side.TOP of 0,
                if (parent.owner.isShowPicture) Side.START to Side.END of parent.imgPic margin 15.ptToPxInt
                else Side.START to Side.END of parent.imgFlag,
                Side.END to Side.START of parent.txtPrice
        )
    }
}
