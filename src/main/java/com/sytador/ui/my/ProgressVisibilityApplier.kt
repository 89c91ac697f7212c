package com.sytador.ui.my

import android.widget.LinearLayout
import com.fenlenor.extensions.visiability
import org.jetbrains.anko.cd

object ProgressVisibilityApplier: (LinearLayout, Boolean) -> Unit {
    override fun invoke(target: LinearLayout, data: Boolean) {
        // true maps to 0, which is View.VISIBLE; false uses cd.b().
        target.visiability(if (data) 0 else cd.b())
    }
}
