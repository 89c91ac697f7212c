/*
 * Connects the flag icon of a car product card through the shared constraint set; parent supplies
 * the sibling views and the owner's isShowPicture switch. The start edge stays tied to imgPic's
 * end even when no picture is shown, and only its margin drops to 0. The end edge ties to
 * txtName's start, which makes the flag sit directly before the name. All margins are given in pt
 * and converted with ptToPxInt.
 */
package com.sytador.widget

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import com.fenlenor.extensions.ptToPxInt

internal class ImgFlagConstraints(
        private val parent: CarProductViewConstraints,
        private val constraintSet: ConstraintSetBuilder
) : (ViewConstraintBuilder) -> Unit {
    override fun invoke(builder: ViewConstraintBuilder) = with(builder) {
        // Centred on txtName's line, after the picture (15 pt away when it is shown) and 8 pt
        // before the name.
        constraintSet.connect(
                Side.TOP to Side.TOP of parent.txtName,
                Side.BOTTOM to Side.BOTTOM of parent.txtName,
                Side.START to Side.END of parent.imgPic margin (if (parent.owner.isShowPicture) 15.ptToPxInt else 0),
                Side.END to Side.START of parent.txtName margin 8.ptToPxInt
        )
    }
}
