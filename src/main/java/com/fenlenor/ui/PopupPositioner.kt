/*
 * A one-shot pre-draw listener that places a popup once its anchor has a real size. Frames where
 * the anchor's width or height is zero are let through untouched, and the listener stays
 * registered until a sized frame arrives.
 */
package com.fenlenor.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import kotlin.math.min

internal class PopupPositioner(
        private val anchor: View,
        private val contentView: View,
        private val xOffset: Int,
        private val margin: Int,
        private val popupWindow: PopupWindow,
        private val owner: PopupBuilder
) : ViewTreeObserver.OnPreDrawListener {

    private val yOffset = 0

    override fun onPreDraw(): Boolean {
        if (anchor.height <= 0 || anchor.width <= 0) {
            return true
        }
        val position = PopupManager.getPosition(contentView, anchor, xOffset, yOffset, margin)
        // The size is the anchor's size capped by the builder's limits: an 800 px wide anchor with
        // maxWidth 600 gives a 600 px wide popup.
        popupWindow.update(position.x, position.y, min(anchor.width, owner.maxWidth), min(anchor.height, owner.maxHeight))
        anchor.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
