/*
 * Configures the remark's right-hand text view: it stores the view in the shared txtRight holder,
 * aligns text to the end and allows it to wrap onto several lines.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

internal class RemarkRightTextLambda(private val parent: RemarkRightViewLambda) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        with(v) {
            this@RemarkRightTextLambda.parent.txtRight.element = this
            gravity = Gravity.END
            setSingleLine(false)
        }
    }
}
