/*
 * Gives both layouts the same height, so the two columns line up.
 */
package com.sytador.ui.fragment

import android.widget.LinearLayout
import com.fenlenor.extensions.setHeight

class LayoutHeightSetter(private val leftLayout: LinearLayout, private val rightLayout: LinearLayout) : ((Int) -> Unit) {
    override fun invoke(height: Int) {
        // Zero or negative heights are ignored, leaving both layouts unchanged.
        if (height > 0) {
            leftLayout.setHeight(height)
            rightLayout.setHeight(height)
        }
    }
}
