package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.helper.emptyLabelView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalPadding

/**
 * The private constructor means only classes declared inside TitleView can subclass it.
 */
abstract class TitleView private constructor(ctx: Context) : _LinearLayout(ctx) {
    private val txtTitle: TextView

    init {
        backgroundColor = Color.WHITE
        horizontalPadding = ptToPxInt(16)
        verticalPadding = ptToPxInt(15)
        gravity = Gravity.CENTER_VERTICAL
        // The title label is the only child added here; setTitle and titleView both act on it.
        txtTitle = emptyLabelView {
            textSize = Constants.TextSize.normal()
            textColor = Constants.Color.common()
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setTitle(title: CharSequence): TitleView {
        txtTitle.text = title
        return this@TitleView
    }

    /**
     * Gives the caller direct access to style the title label; returns this for chaining.
     */
    fun titleView(block: TextView.() -> Unit): TitleView {
        block(txtTitle)
        return this@TitleView
    }
}
