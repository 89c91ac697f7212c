/*
 * Lays out an address row in a ConstraintLayout. The address view sits at the top of the parent
 * with equal start and end insets, and the divider hangs below it. Under the divider is a row of
 * two actions: delete is anchored to the parent's end, and edit is chained off delete's start. The
 * class is itself a function on the builder, so it is handed over as the layout block.
 */
package com.sytador.layout

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP

internal class AddressEditConstraintSet(
    private val addressView: View,
    private val divider: View,
    private val txtDel: TextView,
    private val txtEdit: TextView
) : (ConstraintSetBuilder) -> Unit {
    override fun invoke(it: ConstraintSetBuilder) {
        it.apply {
            addressView {
                connect(
                    TOP to TOP of ConstraintSet.PARENT_ID margin 15.ptToPxInt,
                    START to START of ConstraintSet.PARENT_ID margin 33.ptToPxInt,
                    END to END of ConstraintSet.PARENT_ID margin 33.ptToPxInt
                )
            }
            // The divider takes its start and end from addressView rather than from the parent, so
            // it matches the 33-inset width exactly.
            divider {
                connect(
                    TOP to BOTTOM of addressView margin 12.ptToPxInt,
                    START to START of addressView,
                    END to END of addressView
                )
            }
            // Both vertical sides are tied, so each action is centred between the divider and the
            // parent bottom.
            txtDel {
                connect(
                    TOP to BOTTOM of divider margin 12.ptToPxInt,
                    BOTTOM to BOTTOM of ConstraintSet.PARENT_ID margin 12.ptToPxInt,
                    END to END of ConstraintSet.PARENT_ID margin 33.ptToPxInt
                )
            }
            // If txtDel becomes GONE, ConstraintLayout collapses it to a point, and edit slides
            // toward the parent end.
            txtEdit {
                connect(
                    TOP to BOTTOM of divider margin 12.ptToPxInt,
                    BOTTOM to BOTTOM of ConstraintSet.PARENT_ID margin 12.ptToPxInt,
                    END to START of txtDel margin 32.ptToPxInt
                )
            }
        }
    }
}
