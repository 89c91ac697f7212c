/*
 * Builds the ConstraintSet for an address row. The name is pinned to the parent's top and start,
 * and the phone follows it on the same baseline out to the parent's end. The address sits below
 * the name, spanning from the name's start to the phone's end.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side

class AddressConstraintSetter(private val txtName: TextView, private val txtPhone: TextView, private val txtAddress: TextView) : (ConstraintSetBuilder)->Unit {
    override fun invoke(i: ConstraintSetBuilder) = with(i) {
        txtName {
            // Tying the name's end to the phone's start lets the two share one row; an id of 0
            // means the parent.
            connect(*arrayOf((Side.TOP to Side.TOP) of 0, (Side.START to Side.START) of 0, (Side.END to Side.START) of txtPhone))
        }
        txtPhone {
            connect(*arrayOf((Side.BASELINE to Side.BASELINE) of txtName
                    , (Side.START to Side.END) of txtName margin 10.ptToPxInt,
                    (Side.END to Side.END) of 0))
        }
        txtAddress {
            // The 6pt gap below the name and the 10pt gap before the phone are converted to pixels
            // by ptToPxInt.
            connect(*arrayOf((Side.TOP to Side.BOTTOM) of txtName margin 6.ptToPxInt
                    , (Side.START to Side.START) of txtName,
                    (Side.END to Side.END) of txtPhone))
        }
    }
}
