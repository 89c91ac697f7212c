/*
 * Callback interface that receives a ready drawable together with its PlaceholderType.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable

/**
 * 当图标准备时回调
 */
interface ReadyCallback {
    fun onReady(drawable: Drawable, type: PlaceholderType)
}
