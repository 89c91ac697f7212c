/*
 * Draws a group header view onto the canvas held by the ItemLayoutFunction, shifted to the header
 * rectangle's top-left corner so the view's own layout coordinates start there; the Canvas
 * argument itself is not drawn on.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

internal class CanvasDrawFunction(
    private val groupRect: Rect,
    private val parent: ItemLayoutFunction,
    private val translationX: Int,
    private val width: Int,
    private val translationY: Int,
    private val height: Int,
    private val nextAbove: View?,
    private val position: Int,
    private val groupViewInfo: GroupViewInfo
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        parent.canvas.translate(groupRect.left.toFloat(), groupRect.top.toFloat())
        groupViewInfo.view.draw(parent.canvas)
    }
}
