package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.b.a.i
import org.jetbrains.anko.b.a.m
import org.jetbrains.anko.b.a.w

/**
 * Gaps are given in pt and converted to whole pixels by ptToPxInt: 10 beside the phone and 6 above
 * the address.
 */
class AddressConstraintSetter(private val txtName: TextView, private val txtPhone: TextView, private val txtAddress: TextView) : (i)->Unit {
    override fun invoke(i: i) {
        i.a(txtName, {w: w ->
            i.a(*arrayOf(w.a(m.TOP to m.TOP, 0), w.a(m.START to m.START, 0), w.a(m.END to m.START, txtPhone)))
        })
        i.a(txtPhone, {w: w ->
            i.a(*arrayOf(w.a(m.BASELINE to m.BASELINE, txtName)
                    , w.a(m.START to m.END, txtName).a(DimensionUtils.ptToPxInt(10)),
                    w.a(m.END to m.END, 0)))
        })
        i.a(txtAddress, {w: w ->
            i.a(*arrayOf(w.a(m.TOP to m.BOTTOM, txtName).a(DimensionUtils.ptToPxInt(6))
                    , w.a(m.START to m.START, txtName),
                    w.a(m.END to m.END, txtPhone)))
        })
    }
}
