/*
 * A title row whose value area is a TextView in the primary color and body text size, filling the
 * row width with a 30dp left margin. Its builder methods return the view for chaining: they set a
 * right arrow or a pair of radio images on the text, or hand the TextView to a caller block.
 */
package com.sytador.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.sytador.helper.dp
import com.fenlenor.image.CompoundDrawableTarget
import com.fenlenor.image.ImageLoaders
import com.sytador.Constants.Color
import com.sytador.Constants.TextSize
import com.sytador.R
import com.sytador.helper.createTextView
import com.sytador.helper.loadImage
import org.jetbrains.anko.matchParent

class TitleTextView(ctx: Context) : TitleView(ctx) {
    private val txtInfo: TextView = createTextView {
        setTextColor(Color.primaryColor())
        setTextSize(TextSize.bodyTextSize())
    }

    init {
        txtInfo.layoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = 30.dp
        }
    }

    /**
     * When true, loads ic_rightarrow scaled to 8dp by 14dp with 8dp padding; when false, only the
     * arrow is removed and the padding stays as it was.
     */
    fun rightArrow(arrow: Boolean = true): TitleTextView {
        if (arrow) {
            txtInfo.compoundDrawablePadding = 8.dp
            ImageLoaders.create(txtInfo)
                    .resource(R.drawable.ic_rightarrow)
                    .scale(8.dp,14.dp)
                    .intoRight(txtInfo)
        } else {
            //去掉箭头
            val compoundDrawables = txtInfo.compoundDrawables
            // Compound drawables are ordered left, top, right, bottom, so only the right slot is
            // cleared.
            txtInfo.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
        }
        return this
    }

    fun rightChoose(block: TextView.() -> Unit): TitleTextView {
        txtInfo.compoundDrawablePadding = 8.dp
        // Loads the selected and normal radio images through the CompoundDrawableTarget, then runs
        // the caller block on the same TextView.
        loadImage(txtInfo, R.drawable.ic_radio_selected_24, R.drawable.ic_radio_normal_24, 20, 20, CompoundDrawableTarget(txtInfo, 2))
        txtInfo.block()
        return this
    }

    /**
     * Runs the block on the TextView with no other changes.
     */
    fun rightView(block: TextView.() -> Unit): TitleTextView {
        txtInfo.block()
        return this
    }

}
