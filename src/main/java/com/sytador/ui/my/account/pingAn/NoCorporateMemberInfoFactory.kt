/*
 * Builds the no-corporate-member view. It calls the fragment's createNoCorporateMemberInfo member
 * extension, which with(fragment) brings into scope.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import android.view.View
import org.jetbrains.anko.AnkoContext

class NoCorporateMemberInfoFactory(private val fragment: MemberListFragment) :
    (AnkoContext<Context>) -> View {
    override fun invoke(ui: AnkoContext<Context>): View =
        with(fragment) { ui.createNoCorporateMemberInfo() }
}
