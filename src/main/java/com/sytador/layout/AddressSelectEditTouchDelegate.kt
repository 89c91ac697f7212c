/*
 * Widens the tap target of an edit image by installing a touch delegate on its parent layout.
 */
package com.sytador.layout

import android.graphics.Rect
import android.view.TouchDelegate
import android.widget.ImageView
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.constraint.layout._ConstraintLayout

class AddressSelectEditTouchDelegate(private val imageView: ImageView, private val parent: _ConstraintLayout) :
    Runnable {
    // enlarges the touch area of the image by 15 on every side
    override fun run() {
        val delegateArea = Rect()
        // The hit rect is read at call time, so this must run after layout, when the rect is no
        // longer empty.
        imageView.getHitRect(delegateArea)
        // For example, a rect of (100, 40, 148, 88) with 15pt equal to 30px becomes (70, 10, 178,
        // 118).
        delegateArea.left -= 15.ptToPxInt
        delegateArea.top -= 15.ptToPxInt
        delegateArea.right += 15.ptToPxInt
        delegateArea.bottom += 15.ptToPxInt
        // A view holds one touch delegate, so this replaces any delegate the parent already had.
        parent.setTouchDelegate(TouchDelegate(delegateArea, imageView));
    }

}
