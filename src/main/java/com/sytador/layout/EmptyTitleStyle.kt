package com.sytador.layout

import android.widget.TextView

// Leaves the title view as the helper created it
internal class EmptyTitleStyle: (TextView) -> Unit{
    /**
     * No-op passed where createTitleView expects a styling callback.
     */
    override fun invoke(p1: TextView) {
    }
}
