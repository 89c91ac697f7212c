/*
 * Entry point that hands a bitmap to TransformChain.wrap.
 */
package com.fenlenor.image

import android.graphics.Bitmap

object Transforms {

    fun wrap(source: Bitmap): TransformChain {
        return TransformChain.wrap(source)
    }
}
