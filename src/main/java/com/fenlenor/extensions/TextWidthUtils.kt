/*
 * Measures text with a Paint by summing the per-char widths from getTextWidths. The array has one
 * slot per char, so an empty string gives width 0.
 */
package com.fenlenor.extensions

import android.graphics.Paint

object TextWidthUtils {
    
    @JvmStatic
    fun getTextWidths(paint: Paint, text: String): FloatArray {
        //1. 创建一个数组
        val array = FloatArray(text.length)
        paint.getTextWidths(text, array)
        return array
    }
    
    @JvmStatic
    fun measureText(paint: Paint, text: String): Float {
        return getTextWidths(paint, text).sum()
    }
    
    
}
