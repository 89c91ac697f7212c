/*
 * Turns the hot-brand list into a View visibility constant for a binding converter; a list of one
 * or more items gives VISIBLE.
 */
package com.sytador.layout

import android.view.View
import com.sytador.viewModel.TextIconItem

/**
 * The hot-brand title is hidden while there are no hot brands.
 */
object TitleBrandConverter : (List<TextIconItem>) -> Int {
    override fun invoke(list: List<TextIconItem>): Int = if (list.isEmpty()) View.GONE else View.VISIBLE
}
