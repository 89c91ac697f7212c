/*
 * Sets up the version row with a right arrow and a right-side value view that VersionValueInit
 * fills.
 */
package com.sytador.layout

import com.sytador.ui.my.SettingActivity
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class VersionRowInit(val ui: AnkoContext<SettingActivity>) : (TitleTextView) -> Unit {
    override fun invoke(v: TitleTextView) {
        v.rightArrow()
        v.rightView(VersionValueInit(this))
    }
}
