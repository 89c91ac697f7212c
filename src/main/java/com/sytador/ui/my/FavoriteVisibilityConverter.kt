/*
 * Maps select mode to a visibility: true gives VISIBLE, and false gives GONE, so the bar takes no
 * layout space.
 */
package com.sytador.ui.my

import android.view.View

/**
 * The select-all/delete bar exists only in select mode.
 */
internal object FavoriteVisibilityConverter : (Boolean) -> Int {
    override fun invoke(isSelectMode: Boolean): Int = if (isSelectMode) View.VISIBLE else View.GONE
}
