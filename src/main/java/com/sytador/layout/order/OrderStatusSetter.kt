/*
 * Shows the status tab strip only for a non-empty map, and then sets its tabs from the map's
 * values in iteration order.
 */
package com.sytador.layout.order

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.sytador.widget.setTabs
import org.jetbrains.anko.design._TabLayout

internal object OrderStatusSetter : Function2<_TabLayout, Map<String, String>, Unit> {

    override fun invoke(p1: _TabLayout, p2: Map<String, String>) {
        // An empty map hides the strip without calling setTabs, so any old tabs stay in place.
        if (p2.isEmpty()) {
            p1.visibility = View.GONE
        } else {
            p1.visibility = View.VISIBLE
            (p1 as TabLayout).setTabs(p2.values.toTypedArray())
        }
    }

}
