/*
 * Assembles the constraint set for a car product view by handing each child view to its own
 * constraint object. It acts as a function over ConstraintSetBuilder, and invoke applies one block
 * per child. Every block except the picture's also receives this object, so it can anchor its view
 * to sibling views.
 */
package com.sytador.widget

import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder

/**
 * Holds the child views that the per-view constraint classes read as anchors.
 */
internal class CarProductViewConstraints(
        val owner: CarProductView,

        val imgPic: ImageView,
        val imgFlag: ImageView,
        val txtName: TextView,
        val txtPrice: TextView,
        val txtNorm: TextView,
        val txtGuarantees: TextView,
        val txtGuidePrice: TextView,
        val txtDesSimple: TextView,
        val txtDes: TextView,
        val txtTime: TextView
) : (ConstraintSetBuilder) -> Unit {
    override operator fun invoke(constraintSet: ConstraintSetBuilder) = with(constraintSet) {
        imgPic(ImgPicConstraints(constraintSet))
        imgFlag(ImgFlagConstraints(this@CarProductViewConstraints, constraintSet))

        txtName(NameConstraints(this@CarProductViewConstraints, constraintSet))
        txtPrice(PriceConstraints(this@CarProductViewConstraints, constraintSet))
        txtNorm(NormConstraints(this@CarProductViewConstraints, constraintSet))
        txtGuarantees(GuaranteesConstraints(this@CarProductViewConstraints, constraintSet))
        txtGuidePrice(GuidePriceConstraints(this@CarProductViewConstraints, constraintSet))
        txtDesSimple(DesSimpleConstraints(this@CarProductViewConstraints, constraintSet))
        txtDes(DesConstraints(this@CarProductViewConstraints, constraintSet))
        txtTime(TimeConstraints(this@CarProductViewConstraints, constraintSet))

    }
}
