/*
 * Builds the constraints of the second-row view in the car product layout. When the constraint set
 * is built, it runs with that view's builder, puts the view 6 pt under txtName, and starts it at
 * txtName or at imgFlag.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class NormConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    /**
     * isShowPicture is read each time this runs, so the start anchor follows the owner's value at
     * build time.
     */
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Second row: 6 pt under txtName, starting with the name (or with the flag when there is
        // no picture).
        constraintSet.connect(
                Side.TOP to Side.BOTTOM of parent.txtName margin 6.ptToPxInt,
                Side.START to Side.START of (if (parent.owner.isShowPicture) parent.txtName else parent.imgFlag)
        )
    }
}
