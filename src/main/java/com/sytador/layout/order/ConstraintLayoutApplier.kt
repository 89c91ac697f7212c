/*
 * Places four views of a row inside a ConstraintLayout: the icon at the top-left, the content to
 * its right, the time below the content and the arrow at the right edge. The content's end is tied
 * to the arrow's start, so the text fills the space between icon and arrow. The time copies those
 * horizontal bounds.
 */
package com.sytador.layout.order

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP

// A target id of 0 anchors the side to the parent layout
internal class ConstraintLayoutApplier(val imgIcon: ImageView,
                                       val txtContent: TextView,
                                       val txtTime: TextView,
                                       val imgArrow: ImageView) : (ConstraintSetBuilder) -> Unit {

    /**
     * Offsets are in pt and become whole pixels through ptToPxInt; bare entries get
     * no offset.
     */
    override fun invoke(iv: ConstraintSetBuilder) {
        // Only top and start are set, so the icon keeps its own size in the top-left corner.
        with(iv) { imgIcon {
            connect(
                    TOP to TOP of PARENT_ID margin 20.ptToPxInt,
                    START to START of PARENT_ID margin 15.ptToPxInt
            )
        } }

        // Anchoring both start and end bounds the content's width by the icon on one side and the
        // arrow on the other.
        with(iv) { txtContent {
            connect(
                    TOP to TOP of PARENT_ID margin 20.ptToPxInt,
                    START to END of imgIcon margin 15.ptToPxInt,
                    END to START of imgArrow
            )
        } }

        // The bottom link keeps a 20pt gap between the time and the parent's bottom edge.
        with(iv) { txtTime {
            connect(
                    TOP to BOTTOM of txtContent margin 6.ptToPxInt,
                    BOTTOM to BOTTOM of PARENT_ID margin 20.ptToPxInt,
                    START to START of txtContent,
                    END to END of txtContent
            )
        } }

        // Top and bottom are both tied to the parent without margins, which centers the arrow
        // vertically.
        with(iv) { imgArrow {
            connect(
                    TOP to TOP of PARENT_ID,
                    BOTTOM to BOTTOM of PARENT_ID,
                    END to END of PARENT_ID margin 15.ptToPxInt
            )
        } }
    }
}
