/*
 * Setter for the remark binding: a blank remark hides the whole layout; any other remark shows it
 * and writes the text into the view held in txtRight.
 */
package com.sytador.layout.order

import android.view.View
import com.sytador.helper.autoSplitText
import org.jetbrains.anko._LinearLayout

internal class RemarkVisibilityLambda(private val parent: RemarkOneWayLambda) : (_LinearLayout, String) -> Unit {
    override fun invoke(v: _LinearLayout, s: String) {
        with(v) {
            visibility = if (s.isBlank()) View.GONE else View.VISIBLE
            // A blank value such as "  " never reads txtRight; a non-blank one needs
            // RemarkRightTextLambda to have filled it first, or !! throws.
            if (visibility == View.VISIBLE) {
                this@RemarkVisibilityLambda.parent.parent.txtRight.element!!.text = s
                this@RemarkVisibilityLambda.parent.parent.txtRight.element!!.autoSplitText()
            }
        }
    }
}
