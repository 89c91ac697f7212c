/*
 * Adjusts dialog buttons by giving each Button the secondary text size and fixed 91×36 dp
 * LinearLayout params.
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.fenlenor.extensions.dp
import com.sytador.Constants
import org.jetbrains.anko._LinearLayout

/**
 * Desc 对话框按钮布局
 */
internal class FinishAuthDialogButtonLayout(
    private val verticalLayout: _LinearLayout
) : (View) -> Unit {

    override fun invoke(button: View) {
        // Views that are not Buttons pass through unchanged.
        if (button is Button) {
            button.textSize = Constants.TextSize.secondary()
            // keep the existing left margin when replacing the layout params
            val marginParams = button.layoutParams as? ViewGroup.MarginLayoutParams
            // Falls back to 0 when the button has no params or its params carry no margins. Other
            // margins and any weight are not carried over.
            val leftMargin = marginParams?.leftMargin ?: 0
            val params = LinearLayout.LayoutParams(dp(91), dp(36))
            params.leftMargin = leftMargin
            button.layoutParams = params
        }
    }

}
