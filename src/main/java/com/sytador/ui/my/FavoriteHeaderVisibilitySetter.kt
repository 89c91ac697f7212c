/*
 * Writes the converter's visibility constant straight onto the bound view, with no comparison
 * first.
 */
package com.sytador.ui.my

import android.view.View

/**
 * Applies the visibility worked out by FavoriteHeaderVisibilityConverter.
 */
internal object FavoriteHeaderVisibilitySetter : (View, Int) -> Unit {
    override fun invoke(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
