package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants

class PublishUiCreateItemText: (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // Both offsets are given in pt and turned into whole pixels (16 and 10).
        org.jetbrains.anko.ce.f(textView, ptToPxInt(16))
        org.jetbrains.anko.ce.c(textView, ptToPxInt(10))
        // Uses the shared item text size so every row's text matches.
        textView.textSize = Constants.TextSize.item()
    }
}
