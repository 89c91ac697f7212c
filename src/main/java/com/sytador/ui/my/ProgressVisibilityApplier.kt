package com.sytador.ui.my

import android.widget.LinearLayout
import android.view.View

object ProgressVisibilityApplier: (LinearLayout, Boolean) -> Unit {
    override fun invoke(target: LinearLayout, data: Boolean) {
        // true maps to 0, which is View.VISIBLE; false uses View.GONE.
        target.visibility = if (data) 0 else View.GONE
    }
}
