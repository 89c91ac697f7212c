/*
 * Click handler for the title bar's right icon that builds a BankCardRoute from the fragment's
 * channel, personal and memberID values and pushes it onto the fragment's parent navigator.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.ImageView
import com.fenlenor.android.fragment.FragmentNavigator
import com.fenlenor.route.BankCardRoute

internal class BankCardShareClick(private val outer: BankCardBar) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        // The route is rebuilt on each click, so it carries the fragment's field values as they
        // are at click time.
        FragmentNavigator.push(
            outer.fragment.parentNav,
            BankCardRoute.channel(outer.fragment.channel)
                .personal(outer.fragment.personal)
                .memberID(outer.fragment.memberID)
                .build()
        )
    }
}
