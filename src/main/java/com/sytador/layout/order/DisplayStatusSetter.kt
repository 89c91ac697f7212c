package com.sytador.layout.order

import android.view.View
import org.jetbrains.anko.design._TabLayout

internal object DisplayStatusSetter : Function2<_TabLayout, Int, Unit> {

    override fun invoke(p1: _TabLayout, p2: Int) {
        // The tab views are clickable only while the display status is non-zero
        val clickable = p2 != 0
        (0 until p1.tabCount)
            .mapNotNull { p1.getTabAt(it)?.customView?.parent as? View }
            .forEach { it.setClickable(clickable) }
    }

}
