/*
 * Binds a TextView to CarProductInfo through ViewModelBinding, with TxtNormLiveDataConfig choosing
 * the properties and binder.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.car.CarProductInfo

internal object TxtNormViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ViewModelBinding(view, CarProductInfo::class.java, null).configureLiveData(TxtNormLiveDataConfig)
    }
}
