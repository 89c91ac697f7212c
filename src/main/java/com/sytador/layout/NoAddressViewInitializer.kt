/*
 * Sets up an address TitleTextView. It gets a right arrow and a title carrying a 22pt reminder
 * icon. Its content is bound to the view model's address mirror, and a click asks the owning
 * fragment to choose an address.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.R
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.TitleTextView

internal class NoAddressViewInitializer(private val ui: DropOrderUI, private val owner: DropOrderFragment) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightArrow()
        view.titleView {
            // This leaves an 8pt gap, converted to pixels, between the title text and the icon
            // loaded next.
            setCompoundDrawablePadding(8.ptToPxInt)
            ImageLoaders.create(this)
                .resource(R.mipmap.address_reminder)
                .scale(22.ptToPxInt, 22.ptToPxInt)
                .into(this)
        }
        ViewModelBinding(view, ui.dropOrderVM.javaClass, ui.dropOrderVM).configureLiveData {
            it.property(DropOrderAddressMirrorProperty(ui.dropOrderVM), block = DropOrderNoAddressBinder())
        }

        // The click goes to owner.chooseAddress, while the AddressView's click opens
        // CommonHelper.showInActivity.
        view.setOnClickListener {
            owner.chooseAddress()
        }

    }
}
