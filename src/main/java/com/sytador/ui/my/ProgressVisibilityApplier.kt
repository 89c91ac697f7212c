package com.sytador.ui.my

import android.widget.LinearLayout
import android.view.View

object ProgressVisibilityApplier: (LinearLayout, Boolean) -> Unit {
    override fun invoke(target: LinearLayout, data: Boolean) {
        // The value is isFinished: the progress row shows only while loading is not finished.
        target.visibility = if (data) View.GONE else View.VISIBLE
    }
}
