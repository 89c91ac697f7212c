/*
 * Sizes the pager to its tallest child: each child is measured with an unspecified height, and the
 * largest result becomes an exact height for the pager.
 */
package com.sytador.ui

import android.content.Context
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class MaxChildHeightViewPager(ctx: Context) : ViewPager(ctx) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 下面遍历所有child的高度
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val maxHeight = children.map { child ->
            child.measure(widthMeasureSpec, height)
            child.measuredHeight
        }.max() ?: 0
        // With no children, or only zero heights, the parent's own height spec is used instead;
        // for example, pages of 120 and 200 px give an exact 200.
        if (maxHeight > 0) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }
}
