/*
 * Collects text, size and colour through setters. build then wraps the text in a new
 * SpannableString with one span for each value that was set; unset values add no span.
 */
package com.fenlenor.android.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Builds one styled text: the size (sp) and colour set apply to the whole text.
 */
class TextSpan {

    private var text: CharSequence = ""
    private var textSize: Float? = null
    private var textColor: Int? = null

    fun text(text: CharSequence) {
        this.text = text
    }

    fun textSize(size: Float) {
        textSize = size
    }

    fun textColor(color: Int) {
        textColor = color
    }

    fun build(): CharSequence = SpannableString(text).apply {
        // AbsoluteSizeSpan gets the size truncated, so 14.7 gives 14, and dip=true reads it in dp.
        textSize?.also { setSpan(AbsoluteSizeSpan(it.toInt(), true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        textColor?.also { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
