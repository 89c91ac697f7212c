/*
 * Collects drawables paired with the state set each should show in, kept in the order they are
 * added.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable

/**
 * 根据 View 的状态绘制 Drawable
 */
class DrawableStateList() {
    val drawables = arrayListOf<Pair<Drawable, IntArray>>()

    /**  添加默认时候的图标 */
    fun addDefault(drawable: Drawable) {
        drawables += drawable to StateSets.getEmptyState()
    }


    /** 添加默认时候的图标 */
    fun addDefault(drawable: () -> Drawable) {
        // The lambda is invoked immediately, so the drawable is not created lazily.
        addDefault(drawable())
    }

    /** 添加被选中时的图标 */
    fun addSelected(drawable: Drawable) {
        drawables += drawable to StateSets.getSelectedState()
    }

    /**  添加被选中时的图标 */
    fun addSelected(drawable: () -> Drawable) {
        addSelected(drawable())
    }

}
