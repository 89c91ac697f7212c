package com.fenlenor.extensions

import android.graphics.Canvas

/**
 * Runs the block inside [Canvas#save]&[Canvas#restore]
 */
fun Canvas.withCanvas(block: Canvas.() -> Unit) {
    // There is one save before the block and one restore after it, so calls stay balanced.
    save()
    block()
    restore()
}
