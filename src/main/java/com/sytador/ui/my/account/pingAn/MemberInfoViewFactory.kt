/*
 * Adapts the fragment's createMemberInfoView to a view-factory function. Every requested type gets
 * the same member-info view.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import android.view.View
import org.jetbrains.anko.AnkoContext

class MemberInfoViewFactory(private val fragment: MemberListFragment) :
    (AnkoContext<Context>, Class<*>?) -> View {
    override fun invoke(ui: AnkoContext<Context>, type: Class<*>?): View =
        fragment.createMemberInfoView(ui)

}
