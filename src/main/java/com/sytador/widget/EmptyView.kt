/*
 * Builds a full-screen empty-state panel: an icon, a message and an optional button, stacked
 * vertically. Two weighted spacers share the free height. Setters return the view so calls can be
 * chained, and the lateinit views they touch are all created in init first.
 */
package com.sytador.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.ui.AutoSizeMode
import com.fenlenor.ui.binarySearchTextSize
import com.sytador.Constants
import com.sytador.helper.dpToPx
import com.sytador.helper.styleButton
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.space
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class EmptyView(ctx: Context) : _LinearLayout(ctx) {
    private lateinit var btn: Button
    private lateinit var txtMsg: TextView
    private lateinit var imgIcon: ImageView

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Constants.Color.background)
        gravity = Gravity.CENTER_HORIZONTAL
        // Zero-height spaces with weights 197 and 285 split the leftover height, so about 41%
        // falls above the content and it sits a little above the middle.
        space().lparams(height = 0) {
            weight = 197f
        }

        imgIcon = imageView {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.lparams(200.ptToPxInt, 150.ptToPxInt)

        // 提示文字
        txtMsg = textView {
            setTextColor(Constants.Color.textDark)
            textSize = Constants.TextSize.medium
        }.lparams {
            topMargin = dpToPx(20)
        }
        btn = button {
            styleButton()
            horizontalPadding = 15.ptToPxInt
            verticalPadding = 5.ptToPxInt
            // INVISIBLE, not GONE, keeps the button's space reserved, so showing it later does not
            // shift the icon and message.
            visibility = View.INVISIBLE
        }.lparams(wrapContent, 30.ptToPxInt) {
            topMargin = dpToPx(20)
        }

        space().lparams(height = 0) {
            weight = 285f
        }
    }

    fun setIconRes(res: Int): EmptyView {
        imgIcon.setImageResource(res)
        return this
    }

    fun setMessage(txt: String): EmptyView {
        txtMsg.text = txt
        return this
    }

    fun setButton(txt: String, onClick: () -> Unit): EmptyView {
        this.btn.apply {
            text = txt
            setOnClickListener {
                onClick()
            }
            this.visibility = View.VISIBLE
            // Sizing runs in post because the button's height is only known after layout. The
            // limit is its inner height minus the top and bottom compound padding, with unlimited
            // width and sizes searched from 0 to 100.
            this.post {
                binarySearchTextSize(this, Float.MAX_VALUE,
                    this.height.toFloat() - this.compoundPaddingTop - this.compoundPaddingBottom,
                    0f, 100f, AutoSizeMode.HEIGHT)
            }
        }
        return this
    }
}
