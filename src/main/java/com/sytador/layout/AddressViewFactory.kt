/*
 * Builds the address row view and ignores the class argument. The isChoose flag two outer scopes
 * up picks either the select view or the edit view, and both are built with the owning
 * AddressMgrActivity.
 */
package com.sytador.layout

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.sytador.ui.AddressMgrActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class AddressViewFactory(private val scope: AddressViewScope) : (AnkoContext<out Context>, Class<*>) -> View {
    override fun invoke(p1: AnkoContext<out Context>, p2: Class<*>): View {
        // The cast throws if ui.owner is not an AddressMgrActivity.
        val view = if (this.scope.outer.outer.isChoose) {
            this.scope.outer.outer.createAddressSelectView(p1, this.scope.outer.ui.owner as AddressMgrActivity)
        } else {
            this.scope.outer.outer.createAddressEditView(p1, this.scope.outer.ui.owner as AddressMgrActivity)
        }

        // The width matches the parent and the height wraps the content, replacing any params the
        // created view carried.
        val lp = LinearLayout.LayoutParams(matchParent, wrapContent)
        view.layoutParams = lp
        return view
    }
}
