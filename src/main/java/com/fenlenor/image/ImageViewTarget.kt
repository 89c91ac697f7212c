/*
 * Target that puts every delivered drawable, whether placeholder or result, into its ImageView;
 * usage reports "image".
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 基于[ImageView]的目标图
 */
open class ImageViewTarget(imageView: ImageView) : ViewTarget<ImageView>(imageView) {
    override fun onReady(drawable: Drawable, type: PlaceholderType) {
        view.setImageDrawable(drawable)
    }

    override fun usage(): String = "image"
}
