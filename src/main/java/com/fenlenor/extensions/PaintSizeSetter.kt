/*
 * Function object that sets a Paint's text size in pixels and returns any argument unchanged.
 */
package com.fenlenor.extensions

import android.graphics.Paint

/**
 * 动态设置Paint的文字大小，单位为像素
 */

class PaintSizeSetter(private val size:Float) :(Any?)-> Any?{
    override fun invoke(p1: Any?): Any? {
        if (p1 is Paint){
            p1.textSize=size
        }
        return p1
    }
}
