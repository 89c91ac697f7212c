/*
 * Sets up the service agreement row with a right arrow and a click listener, which keeps this
 * initializer to reach the activity.
 */
package com.sytador.layout

import com.sytador.ui.my.SettingActivity
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.AnkoContext

internal class ServiceAgreementRowInit(val ui: AnkoContext<SettingActivity>) : (TitleTextView) -> Unit {
    override fun invoke(v: TitleTextView) {
        v.rightArrow()
        v.setOnClickListener(ServiceAgreementClickListener(v, this))
    }
}
