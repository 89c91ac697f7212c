/*
 * Sets up the clear-cache row by giving it a right-side value view that ClearCacheValueInit
 * configures.
 */
package com.sytador.layout

import com.sytador.ui.my.SettingActivity
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class ClearCacheRowInit(val ui: AnkoContext<SettingActivity>) : (TitleTextView) -> Unit {
    override fun invoke(v: TitleTextView) {
        v.rightView(ClearCacheValueInit(this))
    }
}
