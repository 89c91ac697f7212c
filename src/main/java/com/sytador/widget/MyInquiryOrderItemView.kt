package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import com.fenlenor.extensions.DimensionUtils
import com.sytador.helper.itemView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class MyInquiryOrderItemView(ctx: Context) : _LinearLayout(ctx) {
    init {
        // Full width of the parent; height follows the rows' content.
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        horizontalPadding = DimensionUtils.ptToPxInt(15)
        verticalPadding = DimensionUtils.ptToPxInt(20)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)

        linearLayout {
            bottomPadding = DimensionUtils.ptToPxInt(11)
            // Zero width with weight 1 gives the name whatever width the price leaves, so the
            // price stays at the row's end.
            itemView(itemNameInit).lparams(width = 0) {
                weight = 1f
            }
            itemView(itemPriceInit).lparams {
                marginStart = DimensionUtils.ptToPxInt(10)
            }
        }.lparams(width = matchParent)

        divider(false)

        linearLayout {
            // Same split as the first row: quantity stretches and the amount sits at the end.
            itemView(itemQtyInit).lparams(width = 0) {
                weight = 1f
            }
            itemView(itemAmountInit).lparams {
                marginStart = DimensionUtils.ptToPxInt(10)
            }
        }.lparams(width = matchParent) {
            topMargin = DimensionUtils.ptToPxInt(20)
        }

        itemView(statusInit).lparams {
            topMargin = DimensionUtils.ptToPxInt(6)
        }
        itemView(remarkInit).lparams {
            topMargin = DimensionUtils.ptToPxInt(6)
        }

        linearLayout {
            // Date takes the spare width and time keeps its own width at the end.
            itemView(dateInit).lparams(width = 0) {
                weight = 1f
            }
            itemView(timeInit).lparams {
                marginStart = DimensionUtils.ptToPxInt(10)
            }
        }.lparams(width = matchParent) {
            topMargin = DimensionUtils.ptToPxInt(6)
        }

        itemView(actionInit).lparams {
            // In this vertical layout, END gravity pushes the action to the end side alone.
            gravity = Gravity.END
            topMargin = DimensionUtils.ptToPxInt(6)
        }
    }
}
