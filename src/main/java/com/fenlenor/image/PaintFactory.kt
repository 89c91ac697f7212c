/*
 * Each call creates a new Paint with anti-aliasing on.
 */
package com.fenlenor.image

import android.graphics.Paint

internal object PaintFactory : () -> Paint {

    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

}
