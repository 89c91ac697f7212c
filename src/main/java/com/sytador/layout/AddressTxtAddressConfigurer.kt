/*
 * Lets the address TextView wrap across lines, then attaches CooperationStorage live data using
 * AddressTxtAddressBinding's property mapping.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtAddressConfigurer : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        p1.setSingleLine(false)
        ViewModelBinding(p1, CooperationStorage::class.java, null).configureLiveData(AddressTxtAddressBinding)
    }
}
