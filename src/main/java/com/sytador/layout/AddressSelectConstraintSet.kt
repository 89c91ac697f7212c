/*
 * Lays out the three parts of an address row: the selection image in the parent's top-start
 * corner, the edit image at the end, and the address view stretched between the parent's start and
 * the edit image.
 */
package com.sytador.layout

import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import android.view.View
import android.widget.ImageView
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP

class AddressSelectConstraintSet(
    private val imgSelected: ImageView,
    private val addressView: View,
    private val imgEdit: ImageView
) : ((ConstraintSetBuilder) -> Unit) {
    override fun invoke(p1: ConstraintSetBuilder) {
        with(p1) {
            imgSelected {
                // Only top and start are tied, so this image stays in the corner instead of being
                // centred.
                connect(
                    TOP to TOP of PARENT_ID,
                    START to START of PARENT_ID
                )
            }
            addressView {
                // The end is tied to the edit image, not the parent, so the text stops 21pt before
                // that image; the start is measured from the parent, not from the selection image.
                connect(
                    TOP to TOP of PARENT_ID margin 18.ptToPxInt,
                    BOTTOM to BOTTOM of PARENT_ID margin 12.ptToPxInt,
                    START to START of PARENT_ID margin 25.ptToPxInt,
                    END to START of imgEdit margin 21.ptToPxInt
                )
            }
            imgEdit {
                // Tying both top and bottom to the parent centres the image vertically.
                connect(
                    TOP to TOP of PARENT_ID,
                    BOTTOM to BOTTOM of PARENT_ID,
                    END to END of PARENT_ID margin 21.ptToPxInt
                )
            }
        }
    }
}
