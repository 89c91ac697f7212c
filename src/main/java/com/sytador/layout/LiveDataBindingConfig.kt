/*
 * Binding setup that AddressStateViewConfig passes to ViewModelBinding.bind for the address
 * recycler view.
 */
package com.sytador.layout

import androidx.lifecycle.LiveData
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.sytador.protobuf.cooperation.CooperationStorage
import org.jetbrains.anko.recyclerview.v7._RecyclerView

object LiveDataBindingConfig : (LiveDataBindingBuilder<_RecyclerView, LiveData<out Collection<CooperationStorage>>>) -> Unit {
    override fun invoke(lbb: LiveDataBindingBuilder<_RecyclerView, LiveData<out Collection<CooperationStorage>>>) {
        lbb.value {
            // Calls initBindable with CooperationStorage as the item type and a LiveData
            // collection of them as the source type.
            it.initBindable<CooperationStorage, LiveData<out Collection<CooperationStorage>>>()
        }
    }
}
