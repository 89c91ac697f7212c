/*
 * Binds a text view to CarProductInfo through a view-model binding whose live data is configured
 * by the shared SupplementBinding.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.car.CarProductInfo

internal val TxtDesBinding = TxtDesBinding_TxtDesBinding()

internal class TxtDesBinding_TxtDesBinding : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ViewModelBinding(view, CarProductInfo::class.java, null)
                .configureLiveData(SupplementBinding)
    }
}
