package com.sytador.ui.my

import android.view.ViewGroup
import android.widget.FrameLayout
import org.jetbrains.anko.c.l
import org.jetbrains.anko.cd

class OnCreateLambda(val activity: MyCarSourceActivity) : Function1<l, Unit> {
    override fun invoke(tab: l) {
        tab.b(1)
        tab.layoutParams = FrameLayout.LayoutParams(cd.a(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener reads the activity through this object's public activity property.
        tab.a(OnCreateTabListener(this))
    }
}
