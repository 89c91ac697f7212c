/*
 * Base row for titled widgets: a white, vertically centred LinearLayout with padding converted
 * from pt to px, holding a title label created in init. setTitle and titleView both return the
 * same instance so calls can be chained, and titleView hands the label itself to the block for
 * further styling.
 */
package com.sytador.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.helper.labelView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalPadding

/**
 * Sealed: only classes declared in this package (TitleChooseView, TitleEditView, TitleTextView) can subclass it.
 */
sealed class TitleView(ctx: Context) : _LinearLayout(ctx) {
    /**
     * Set once in init; as superclass initialisation runs first, the label precedes any child a
     * subclass adds during its own construction.
     */
    private val txtTitle: TextView

    init {
        backgroundColor = Color.WHITE
        horizontalPadding = 16.ptToPxInt
        verticalPadding = 15.ptToPxInt
        gravity = Gravity.CENTER_VERTICAL
        txtTitle = labelView {
            textSize = Constants.TextSize.normal()
            textColor = Constants.Color.common()
        }
    }

    fun setTitle(title: CharSequence): TitleView {
        txtTitle.text = title
        return this@TitleView
    }

    fun titleView(block: TextView.() -> Unit): TitleView {
        block(txtTitle)
        return this@TitleView
    }
}
