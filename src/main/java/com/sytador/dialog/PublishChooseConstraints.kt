/*
 * Places three views of the publish chooser in a ConstraintLayout: two option labels in a row near
 * the top and a close icon at the bottom center. An instance is a function on Anko's
 * ConstraintSetBuilder, so it is applied as a constraint-set block, and all three views must be
 * children of the same layout.
 */
package com.sytador.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BASELINE
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP

class PublishChooseConstraints(
        private val txtCarSource: TextView,
        private val txtFindCar: TextView,
        private val imgClose: ImageView
) : Function1<ConstraintSetBuilder, Unit> {
    override fun invoke(pv: ConstraintSetBuilder) {
        pv.apply {
            //车源
            txtCarSource {
                connect(
                        TOP to TOP of ConstraintSet.PARENT_ID margin 73.ptToPxInt,
                        START to START of ConstraintSet.PARENT_ID margin 70.ptToPxInt
                )
            }

            //购车
            txtFindCar {
                // Baseline alignment keeps the text of both labels on one line whatever their
                // heights, and the 70 end margin mirrors the 70 start margin of the car source
                // label.
                connect(
                        BASELINE to BASELINE of txtCarSource,
                        END to END of ConstraintSet.PARENT_ID margin 70.ptToPxInt
                )
            }

            //关闭图标
            imgClose {
                // Constraining both start and end to the parent centers the icon horizontally.
                connect(
                        BOTTOM to BOTTOM of ConstraintSet.PARENT_ID margin 30.ptToPxInt,
                        START to START of ConstraintSet.PARENT_ID,
                        END to END of ConstraintSet.PARENT_ID
                )
            }
        }
    }

}
