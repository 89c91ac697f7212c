/*
 * Builds and shows a dialog with a title, a message and up to two buttons. Each chained setter
 * returns the same instance, so calls such as title, message, leftButton and isRequired can be
 * joined before a final show(activity). show builds the view from the fields as they stand at that
 * moment and hands it to DialogHelper at 72% width. Each button click calls DialogHelper.dismiss
 * and then runs that button's action.
 */
package com.sytador.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.ui.DialogHelper
import com.sytador.Constants
import com.sytador.helper.addTextView
import com.sytador.helper.createBackgroundWithColor
import com.sytador.helper.styleButton
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding

class AlertDialog {

    /**
     * The title starts non-empty, and setting an empty string hides the title view entirely.
     */
    internal var title: String = "提示"
    private var msg = ""
    private var msgGravity = Gravity.CENTER
    internal var leftButton: Pair<String, Function0<Unit>>? = null
    internal var rightButton: Pair<String, Function0<Unit>>? = null
    /**
     * When true, show passes false to both the cancelable and canceledOnTouchOutside options of
     * the builder.
     */
    private var isRequired = false

    fun title(title: String) = apply { this.title = title }
    fun message(msg: String, gravity: Int = Gravity.CENTER) = apply {
        this.msg = msg
        this.msgGravity = gravity
    }

    /**
     * The default action does nothing, so a button given only text just dismisses the dialog.
     */
    fun leftButton(text: String, action: () -> Unit = {}) = apply { leftButton = text to action }
    fun rightButton(text: String, action: () -> Unit = {}) = apply { rightButton = text to action }

    fun isRequired(required: Boolean) = apply { isRequired = required }

    fun show(activity: Activity) {
        DialogHelper.builder().contentView(createDialogView(activity))
                .widthRatio(0.72f)
                .cancelable(!isRequired)
                .canceledOnTouchOutside(!isRequired)
                .show()
    }

    private fun createDialogView(ctx: Context): View = with(AnkoContext.create(ctx)) {
        verticalLayout {
            gravity = Gravity.CENTER_HORIZONTAL
            backgroundColor = Color.WHITE

            horizontalPadding = 12.ptToPxInt
            verticalPadding = 15.ptToPxInt

            addTextView(title) {
                textColor = Constants.Color.titleText
                textSize = Constants.TextSize.title
                gravity = Gravity.CENTER_HORIZONTAL
                if (title.isEmpty()) {
                    visibility = View.GONE
                }
            }

            addTextView(msg) {
                textColor = Constants.Color.bodyText

                isSingleLine = false
                // Adds no extra spacing and multiplies the line height by 1.5.
                setLineSpacing(0f, 1.5f)

                // The view is as wide as its parent, so a gravity such as Gravity.LEFT aligns the
                // text inside it rather than moving a narrow view.
                gravity = msgGravity
            }.lparams(width = matchParent) {
                topMargin = 12.ptToPxInt
            }

            linearLayout {
                button {
                    styleButton()
                    // The let block ends with setOnClickListener, which returns Unit and never
                    // null, so the elvis branch runs only when no left button was set, and then it
                    // hides the button.
                    leftButton?.let {
                        text = it.first
                        // With both buttons present, the left one gets body-text colored text and
                        // a background built from that color; on its own it keeps the styleButton
                        // look.
                        if (rightButton != null) {
                            textColor = Constants.Color.bodyText
                            background = createBackgroundWithColor(Constants.Color.bodyText)
                        }

                        setOnClickListener {
                            DialogHelper.dismiss()
                            // Reads the field when the click happens, so it runs whatever left
                            // action is set at that time.
                            leftButton?.second?.invoke()
                        }
                    } ?: apply { visibility = View.GONE }
                }.lparams(width = 0, height = 36.ptToPxInt) {
                    // Both buttons have zero width and weight 1, so they split what is left of the
                    // row equally. For example, if the margin came to 46px in a 400px row, each
                    // button would get 177px. A GONE button takes no share, so the other one fills
                    // the row.
                    weight = 1f
                }
                button {
                    styleButton()
                    rightButton?.let {
                        text = it.first
                        background = createBackgroundWithColor(fillColor = Constants.Color.theme)

                        setOnClickListener {
                            DialogHelper.dismiss()
                            rightButton?.second?.invoke()
                        }
                    } ?: apply { visibility = View.GONE }
                }.lparams(width = 0, height = 36.ptToPxInt) {
                    weight = 1f
                    // The gap sits on the right button, so it still applies when the left button
                    // is hidden.
                    marginStart = 23.ptToPxInt
                }
            }.lparams(width = matchParent) {
                horizontalMargin = 18.ptToPxInt
                topMargin = 12.ptToPxInt
            }
        }
    }
}
