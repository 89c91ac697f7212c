/*
 * Builds a white card of text views laid out top to bottom: a name row with a guide price at its
 * end, a divider, a delivery and order-type row, status and color-region lines, an order-date and
 * deadline row, and an id aligned to the end. Each text view gets its look from the configurator
 * passed to createTextView, and every size passes through ptToPxInt.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import com.fenlenor.extensions.ptToPxInt
import com.sytador.helper.createTextView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class MyInquiryOrderItemView(ctx: Context) : _LinearLayout(ctx) {
    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        horizontalPadding = 15.ptToPxInt
        verticalPadding = 20.ptToPxInt
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)

        linearLayout {
            bottomPadding = 11.ptToPxInt
            // Zero width with weight 1 lets the left text take all the space the right-hand view
            // leaves, so a long name cannot push the price out of the row; the rows below repeat
            // this pattern.
            createTextView(nameViewConfigurator).lparams(width = 0) {
                weight = 1f
            }
            createTextView(guidePriceViewConfigurator).lparams {
                marginStart = 10.ptToPxInt
            }
        }.lparams(width = matchParent)

        divider(false)

        linearLayout {
            createTextView(deliveryViewConfigurator).lparams(width = 0) {
                weight = 1f
            }
            createTextView(orderTypeViewConfigurator).lparams {
                marginStart = 10.ptToPxInt
            }
        }.lparams(width = matchParent) {
            topMargin = 20.ptToPxInt
        }

        createTextView(statusViewConfigurator).lparams {
            topMargin = 6.ptToPxInt
        }
        createTextView(colorRegionViewConfigurator).lparams {
            topMargin = 6.ptToPxInt
        }

        linearLayout {
            createTextView(orderDateViewConfigurator).lparams(width = 0) {
                weight = 1f
            }
            // The deadline configurator is produced by a call, while the others are read as
            // values.
            createTextView(deadlineViewConfigurator()).lparams {
                marginStart = 10.ptToPxInt
            }
        }.lparams(width = matchParent) {
            topMargin = 6.ptToPxInt
        }

        createTextView(idViewConfigurator).lparams {
            gravity = Gravity.END
            topMargin = 6.ptToPxInt
        }
    }
}
