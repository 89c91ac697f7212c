package com.sytador.widget

import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.b.a.i

/**
 * Holds the card's views so each per-view constraint block can anchor to sibling views through
 * this object instead of taking them one by one.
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
) : (i) -> Unit {
    /**
     * One block per view. Every block except ImgPicConstraints also gets this object, so it can
     * reach the other views.
     */
    override operator fun invoke(constraintSet: i) {
        constraintSet.a(imgPic, ImgPicConstraints(constraintSet))
        constraintSet.a(imgFlag, ImgFlagConstraints(this, constraintSet))

        constraintSet.a(txtName, NameConstraints(this, constraintSet))
        constraintSet.a(txtPrice, PriceConstraints(this, constraintSet))
        constraintSet.a(txtNorm, NormConstraints(this, constraintSet))
        constraintSet.a(txtGuarantees, GuaranteesConstraints(this, constraintSet))
        constraintSet.a(txtGuidePrice, GuidePriceConstraints(this, constraintSet))
        constraintSet.a(txtDesSimple, DesSimpleConstraints(this, constraintSet))
        constraintSet.a(txtDes, DesConstraints(this, constraintSet))
        constraintSet.a(txtTime, TimeConstraints(this, constraintSet))

    }
}
