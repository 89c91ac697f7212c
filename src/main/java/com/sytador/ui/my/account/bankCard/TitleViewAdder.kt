/*
 * Adds the given title view to the fragment's titleViewAlign container.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView

class TitleViewAdder(private val parent: CreateViewTitleConfigurator) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        parent.fragment.titleViewAlign.addView(it)
    }
}
