/*
 * Configures the RecyclerView's LiveData binding builder by registering ContentItemsBinder as its
 * value handler, which then sets up the binding for CarProductInfo collections.
 */
package com.sytador.ui.my

import androidx.lifecycle.LiveData
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo
import org.jetbrains.anko.recyclerview.v7._RecyclerView

object ContentItemsBinding: (LiveDataBindingBuilder<_RecyclerView, LiveData<out Collection<CarProductInfo>>>) -> Unit {

    override fun invoke(target: LiveDataBindingBuilder<_RecyclerView, LiveData<out Collection<CarProductInfo>>>) {
        target.value(ContentItemsBinder)
    }
}
