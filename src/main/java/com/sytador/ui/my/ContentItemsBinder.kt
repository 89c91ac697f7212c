/*
 * Binds a RecyclerView to LiveData that holds a collection of CarProductInfo items by running
 * initBindable with the item type and source type fixed; ContentItemsBinding hands this singleton
 * to the builder.
 */
package com.sytador.ui.my

import androidx.lifecycle.LiveData
import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.sytador.protobuf.car.CarProductInfo
import org.jetbrains.anko.recyclerview.v7._RecyclerView

object ContentItemsBinder: (OneWayBinding<_RecyclerView, LiveData<out Collection<CarProductInfo>>>) -> Unit {

    override fun invoke(target: OneWayBinding<_RecyclerView, LiveData<out Collection<CarProductInfo>>>) {
        target.initBindable<CarProductInfo, LiveData<out Collection<CarProductInfo>>>()
    }
}
