package com.sytador.layout.order

import android.widget.ImageView
import android.widget.TextView
import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w

// A target id of 0 anchors the side to the parent layout
internal class ConstraintLayoutApplier(val imgIcon: ImageView,
                                       val txtContent: TextView,
                                       val txtTime: TextView,
                                       val imgArrow: ImageView) : (i) -> Unit {

    /**
     * Offsets are in pt and become whole pixels through DimensionUtils.ptToPxInt; bare entries get
     * no offset.
     */
    override fun invoke(iv: i) {
        iv.a(imgIcon) { v: w ->
            iv.a(
                    i.a(v.a(m.TOP to m.TOP, 0), DimensionUtils.ptToPxInt(20)),
                    i.a(v.a(m.START to m.START, 0), DimensionUtils.ptToPxInt(15))
            )
        }

        // txtContent refers to both imgIcon and imgArrow, so its width depends on where those two
        // sit.
        iv.a(txtContent) { v: w ->
            iv.a(
                    i.a(v.a(m.TOP to m.TOP, 0), DimensionUtils.ptToPxInt(20)),
                    i.a(v.a(m.START to m.END, imgIcon), DimensionUtils.ptToPxInt(15)),
                    v.a(m.END to m.START, imgArrow)
            )
        }

        // txtTime takes its start and end from txtContent, 6 pt below it and 20 pt above the
        // parent bottom.
        iv.a(txtTime) { v: w ->
            iv.a(
                    i.a(v.a(m.TOP to m.BOTTOM, txtContent), DimensionUtils.ptToPxInt(6)),
                    i.a(v.a(m.BOTTOM to m.BOTTOM, 0), DimensionUtils.ptToPxInt(20)),
                    v.a(m.START to m.START, txtContent),
                    v.a(m.END to m.END, txtContent)
            )
        }

        // imgArrow is tied to both parent top and parent bottom.
        iv.a(imgArrow) { v: w ->
            iv.a(
                    v.a(m.TOP to m.TOP, 0),
                    v.a(m.BOTTOM to m.BOTTOM, 0),
                    i.a(v.a(m.END to m.END, 0), DimensionUtils.ptToPxInt(15))
            )
        }
    }
}
