/*
 * Sets up the tab bar as fixed tabs spanning the parent's width at wrap-content height, with a
 * listener that reloads the car list for the selected tab.
 */
package com.sytador.ui.my

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.design._TabLayout
import org.jetbrains.anko.matchParent

class OnCreateLambda(val activity: MyCarSourceActivity) : Function1<_TabLayout, Unit> {
    override fun invoke(tab: _TabLayout) {
        tab.setTabMode(TabLayout.MODE_FIXED)
        tab.layoutParams = FrameLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
        tab.addOnTabSelectedListener(OnCreateTabListener(this))
    }
}
