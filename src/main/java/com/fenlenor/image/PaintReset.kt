/*
 * Returns a reused paint to defaults with anti-aliasing on.
 */
package com.fenlenor.image

import android.graphics.Paint

internal object PaintReset : (Paint) -> Unit {

    override fun invoke(paint: Paint) {
        paint.reset()
        paint.isAntiAlias = true
    }
}
