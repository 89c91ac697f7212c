package com.sytador.ui.my

import android.widget.TextView

import a.a.v

import com.fenlenor.extensions.singleUntilLifecycle
import com.fenlenor.extensions.subscribeSingleBy

class ClearCacheAction(val activity: SettingActivity, val view: TextView) : () -> Unit {
    override fun invoke() {
        // ClearCacheSubscriber does the deleting; the subscription ends with the activity's
        // lifecycle, and ClearCacheResultHandler then shows the size.
        v.a(ClearCacheSubscriber(this))
            .b(a.a.i.a.b())
            .a(a.a.a.b.a.a())
            .singleUntilLifecycle(activity)
            .subscribeSingleBy(resultHandler = ClearCacheResultHandler(this))
    }
}
