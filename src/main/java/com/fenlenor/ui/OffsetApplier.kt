/*
 * Clamps the view to the fragment's maxWidth and maxHeight, each side separately, when its
 * measured size exceeds that maximum; for example, maxWidth 600 and width 720 set the width to
 * 600.
 */
package com.fenlenor.ui

import android.view.View
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.setWidth

internal class OffsetApplier (

    private val fragment: ModalDialogFragment,

    private val view: View

) : (Pair<Int, Int>) -> Unit {

    override fun invoke(t: Pair<Int, Int>) {
        val (w, h) = t
        if (1 <= fragment.maxWidth && w - 1 >= fragment.maxWidth) {
            view.setWidth(fragment.maxWidth)
        }
        if (1 <= fragment.maxHeight && h - 1 >= fragment.maxHeight) {
            view.setHeight(fragment.maxHeight)
        }
    }

}
