/*
 * Finds the largest text size that fits a TextView by bisecting between a lower and an upper
 * bound. Each trial size is applied to the view, and the resulting Layout is measured.
 * fitTextToWidth is the width-only entry point, with no height limit and a lower bound of 0.
 */
package com.fenlenor.ui

import android.util.TypedValue
import android.widget.TextView
import com.fenlenor.util.ReflectFactory

/** 在指定宽度约束内求合适字号。 */
fun fitTextToWidth(view: TextView, maxTextSize: Float) = view.run {
    val availableWidth = width.toFloat() - compoundPaddingStart - compoundPaddingEnd
    binarySearchTextSize(view, availableWidth, Float.MAX_VALUE, 0.0f, maxTextSize, AutoSizeMode.WIDTH)
}

/**
 * 在 [minTextSize, maxTextSize] 区间内按 [autoSizeMode] 的约束通过二分搜索求合适字号。
 */
fun binarySearchTextSize(
    view: TextView,
    availableWidth: Float,
    availableHeight: Float,
    minTextSize: Float,
    maxTextSize: Float,
    autoSizeMode: AutoSizeMode
): Float {
    val threshold = 0.01f
    var left = minTextSize
    var right = maxTextSize
    while (right - left >= threshold) {
        val midSize = left + (right - left) / 2
        val checkWidth = when (autoSizeMode) {
            AutoSizeMode.WIDTH, AutoSizeMode.BOTH -> true
            else -> false
        }
        val checkHeight = when (autoSizeMode) {
            AutoSizeMode.HEIGHT, AutoSizeMode.BOTH -> true
            else -> false
        }
        // This check runs before any size is applied, and the available space never changes inside
        // the loop. So it can only fire on the first pass, and it returns the unchanged current
        // size.
        if (availableWidth <= 0 && checkWidth) return view.textSize
        if (availableHeight <= 0 && checkHeight) return view.textSize
        val maxLines = if (view.maxLines > 0) view.maxLines else 1
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, midSize)
        // 尚未布局时通过反射调用 assumeLayout 生成 Layout
        val layout = view.getLayout() ?: ReflectFactory.wrap(view).invokeMethod("assumeLayout").run {
            view.getLayout()
        }
        val lines = (0 until layout!!.getLineCount()).map { line ->
            view.text.toString().substring(layout.getLineStart(line), layout.getLineEnd(line))
        }
        val runtimeWidth = lines.map { view.paint.measureText(it) }.max() ?: 0.0f
        if (checkHeight) {
            if (layout.height > availableHeight || layout.lineCount > maxLines) {
                right = midSize
            } else if (!(layout.height < availableHeight) && layout.lineCount >= maxLines) {
                return midSize
            } else if (checkWidth && !(runtimeWidth < availableWidth)) {
                right = midSize
            } else {
                left = midSize
            }
        } else {
            if (runtimeWidth > availableWidth) {
                right = midSize
            } else if (runtimeWidth < availableWidth) {
                left = midSize
            } else {
                return midSize
            }
        }
    }
    // The loop stops once the interval is under 0.01 px. For example, bounds 0 to 40 try 20, then
    // 30 or 10, and so on. left is the largest size found to fit, or the lower bound if none did.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, left)
    return left
}
