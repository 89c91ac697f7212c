/*
 * Function object that sets an EditText's text size in pixels and returns its argument. Any value
 * that is not an EditText passes through unchanged.
 */
package com.fenlenor.extensions

import android.util.TypedValue
import android.widget.EditText

/**
 * 动态设置EditText的文字大小，单位为像素
 */

class EditTextSizeSetter(private val size: Float) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (p1 is EditText){
            p1.setTextSize(TypedValue.COMPLEX_UNIT_PX,size)

        }
        return p1
    }
}
