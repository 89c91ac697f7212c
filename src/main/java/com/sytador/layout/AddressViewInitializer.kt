/*
 * Configures an AddressView: it gets full-width layout parameters, a click that opens
 * CommonHelper.showInActivity for the fragment's activity, and a binding to the drop-order view
 * model's address and city.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.dataBinding.bind
import com.sytador.helper.CommonHelper
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.AddressView
import org.jetbrains.anko.matchParent
import androidx.constraintlayout.widget.ConstraintLayout

internal class AddressViewInitializer(private val ui: DropOrderUI, private val owner: DropOrderFragment) : (AddressView) -> Unit {
    override fun invoke(view: AddressView) {
        // -2 is WRAP_CONTENT, so the height follows the content while the width fills the parent.
        view.layoutParams = ConstraintLayout.LayoutParams(matchParent, -2)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonHelper.showInActivity(owner.requireActivity())
            }
        })

        view.bind(ui.dropOrderVM) {
            // Address and city are handed together to one DropOrderAddressBinder instead of being
            // bound one at a time.
            bindProperty(DropOrderAddressProperty(ui.dropOrderVM), DropOrderCityProperty(ui.dropOrderVM), binder = DropOrderAddressBinder())
        }
    }
}
