/*
 * Paging callback that sets the loading layout's visibility from the finished flag: true gives
 * GONE and false gives VISIBLE.
 */
package com.sytador.layout.order

import android.view.View
import android.widget.LinearLayout

/**
 * Hides the loading layout once paging has finished, and shows it again while pages remain.
 */
class LoadingDismissAction(private val layout: LinearLayout) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        layout.visibility = if (finished) View.GONE else View.VISIBLE
    }
}
