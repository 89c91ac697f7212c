package com.sytador.layout

import com.fenlenor.dataBinding.bind
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.R
import com.sytador.ui.DropOrderFragment
import com.sytador.widget.TitleTextView

/**
 * Row shown in place of an address; tapping it asks the fragment to choose one.
 */
internal class NoAddressViewInitializer(private val ui: DropOrderUI, private val owner: DropOrderFragment) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightArrow()
        view.titleView {
            // Keeps the reminder icon 8pt away from the title text.
            setCompoundDrawablePadding(8.ptToPxInt)
            ImageLoaders.with(this)
                .placeholder(R.mipmap.address_reminder)
                .size(22.ptToPxInt, 22.ptToPxInt)
                .into(this)
        }
        view.bind(ui.dropOrderVM) {
            // Driven by the mirror property rather than the address property itself.
            bindProperty(DropOrderAddressMirrorProperty(ui.dropOrderVM), binder = DropOrderNoAddressBinder())
        }

        view.setOnClickListener {
            owner.chooseAddress()
        }

    }
}
