/*
 * A title row whose value area is an edit text with a transparent background, the text color, the
 * body text size and a clear icon, filling the row width with a 30dp left margin. editView hands
 * that field to a caller block and returns the view for chaining.
 */
package com.sytador.widget

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.sytador.helper.dp
import com.sytador.Constants.Color
import com.sytador.Constants.TextSize
import com.sytador.helper.bindClearIcon
import com.sytador.helper.createEditText
import org.jetbrains.anko.matchParent

class TitleEditView(ctx: Context) : TitleView(ctx) {
    private val edtInfo: EditText = createEditText {
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        setTextColor(Color.textColor())
        setTextSize(TextSize.bodyTextSize())
        bindClearIcon()
    }

    init {
        edtInfo.layoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = 30.dp
        }
    }

    /**
     * The block runs at once on the same EditText, so it can override the defaults set at
     * construction.
     */
    fun editView(block:EditText.()->Unit):TitleEditView{
        block(edtInfo)
        return this
    }
}
