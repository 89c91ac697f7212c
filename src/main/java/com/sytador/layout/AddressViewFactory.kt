package com.sytador.layout

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.sytador.ui.AddressMgrActivity
import org.jetbrains.anko.`by`
import org.jetbrains.anko.cd

class AddressViewFactory(private val scope: AddressViewScope) : (`by`<out Context>, Class<*>) -> View {
    override fun invoke(p1: `by`<out Context>, p2: Class<*>): View {
        // The cast throws if ui.b() is not an AddressMgrActivity.
        val view = if (this.scope.outer.outer.isChoose) {
            this.scope.outer.outer.createAddressSelectView(p1, this.scope.outer.ui.b() as AddressMgrActivity)
        } else {
            this.scope.outer.outer.createAddressEditView(p1, this.scope.outer.ui.b() as AddressMgrActivity)
        }

        // Any layout params set by the create methods are overwritten here.
        val lp = LinearLayout.LayoutParams(cd.a(), cd.b())
        view.layoutParams = lp
        return view
    }
}
