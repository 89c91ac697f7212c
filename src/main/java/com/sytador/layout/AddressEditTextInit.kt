/*
 * Prepares a text view as the edit action. It sets the gap for the icon and loads a 16-square
 * scaled icon into the view. It then binds the view to a CooperationStorage, so that a click
 * reaches clickAddressEdit on the activity through AddressSelectEditClickListener.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity

internal class AddressEditTextInit(
    private val ui: AddressMgrUI,
    private val addressMgrActivity: AddressMgrActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        with(it) {
            // This is the gap between the text and any compound drawable.
            compoundDrawablePadding = 10.ptToPxInt
            // 16x16 icon drawable (raw resource id) loaded into the text view
            ImageLoaders.create(it)
                    .resource(2131165316)
                    .scale(16.ptToPxInt, 16.ptToPxInt)
                    .into(it)

            // Each time the setter runs, the new listener replaces the old one, so a click acts on
            // the storage set most recently.
            ViewModelBinding(it, CooperationStorage::class.java, null).configureLiveData {
                it.value { b ->
                    b.setSetter { view, storage: CooperationStorage ->
                        view.setOnClickListener(AddressSelectEditClickListener(view, addressMgrActivity, storage))
                    }
                }
            }
        }
    }
}
