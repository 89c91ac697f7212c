/*
 * Builds a white address card in code, with a location icon, a name and phone on one row, the
 * address below them and an optional arrow on the right. The init block creates every child view
 * first and then applies one constraint set that ties them together. After construction, callers
 * fill in the text through the setters. Each setter returns the same view, so calls can be
 * chained.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.createTextView
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BASELINE
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.topPadding

class AddressView(ctx: Context) : _ConstraintLayout(ctx) {

    private lateinit var txtName: TextView
    private lateinit var txtPhone: TextView
    private lateinit var txtAddress: TextView
    private lateinit var imgArrow: ImageView

    init {

        setBackgroundColor(Color.WHITE)
        // Only the left and top padding are set, so the arrow's END constraint reaches the
        // parent's right edge.
        leftPadding = 15.ptToPxInt
        topPadding = 20.ptToPxInt

        val imgLocation = imageView {
            // The generated id lets the constraint set below refer to this icon.
            id = View.generateViewId()
            setImageResource(R.drawable.ic_location)
        }.lparams(22.ptToPxInt, 22.ptToPxInt)


        txtName = createTextView {
            textSize = Constants.TextSize.primary
        }.lparams(width = 0)


        txtPhone = createTextView {
        }

        txtAddress = createTextView {
        }.lparams(width = 0)


        val arrow = imageView {
            id = View.generateViewId()
            // The arrow starts GONE, so it is hidden until showArrow(true) is called.
            visibility = View.GONE
            setImageResource(R.drawable.ic_arrow_right_gray_3x)
        }.lparams(8.ptToPxInt, 14.ptToPxInt)
        imgArrow = arrow


        // Location icon at top-start, name and phone on one line, address below them, arrow on the right
        applyConstraintSet {
            imgLocation {
                connect(
                    TOP to TOP of PARENT_ID,
                    START to START of PARENT_ID
                )
            }
            txtName {
                // The name and phone constrain to each other, which makes them a horizontal chain.
                // Because the name has width 0, it takes whatever space the phone leaves.
                connect(
                    TOP to TOP of PARENT_ID,
                    START to END of imgLocation margin 8.ptToPxInt,
                    END to START of txtPhone
                )
            }
            txtPhone {
                connect(
                    BASELINE to BASELINE of txtName,
                    START to END of txtName margin 10.ptToPxInt,
                    END to START of imgArrow margin 10.ptToPxInt
                )
            }

            txtAddress {
                // The address spans from the name's start to the phone's end, so it lines up under
                // both.
                connect(
                    TOP to BOTTOM of txtName margin 6.ptToPxInt,
                    START to START of txtName,
                    END to END of txtPhone
                )
            }
            imgArrow {
                // Tying the arrow to both the top and bottom of the parent centres it vertically.
                connect(
                    TOP to TOP of PARENT_ID,
                    BOTTOM to BOTTOM of PARENT_ID,
                    END to END of PARENT_ID
                )
            }
        }
    }

    /**
     * For example, AddressView(ctx).userName(a).phone(b).address(c) fills the whole card in one
     * expression.
     */
    fun address(address: String): AddressView {
        txtAddress.text = address
        return this
    }

    fun phone(phone: String): AddressView {
        txtPhone.text = phone
        return this
    }

    fun showArrow(show: Boolean): AddressView {
        if (show) {
            imgArrow.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE lets the layout take back the arrow's space.
            imgArrow.visibility = View.GONE
        }
        return this
    }

    fun userName(name: String): AddressView {
        txtName.text = name
        return this
    }

}
