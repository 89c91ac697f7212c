/*
 * Supplies the state view's content by having the activity build a RecyclerView inside the given
 * FrameLayout.
 */
package com.sytador.ui.my

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class EmptyStateContentView(private val configurer: EmptyStateConfigurer) : (FrameLayout) -> RecyclerView {
    override fun invoke(p1: FrameLayout): RecyclerView {
        return configurer.activity.createContentView(p1)
    }
}
