/*
 * Flips the selected state of the ensure-money choice on each tap. It then writes that state to
 * isPayEnsureMoney, so the model follows the view.
 */
package com.sytador.layout

import android.view.View
import android.widget.TextView

class RightChooseClickListener internal constructor(
    private val view: View,
    private val parent: RightChooseLambda,
    private val textView: TextView
) : View.OnClickListener {

    override fun onClick(p1: View?) {
        textView.apply {
            isSelected = !isSelected
        }
        parent.parent.parent.ui.dropOrderVM.isPayEnsureMoney = textView.isSelected
    }
}
