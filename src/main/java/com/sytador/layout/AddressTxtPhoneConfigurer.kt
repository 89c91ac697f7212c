/*
 * Attaches CooperationStorage live data to the phone TextView through AddressTxtPhoneBinding,
 * leaving its other settings unchanged.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtPhoneConfigurer : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        ViewModelBinding(p1, CooperationStorage::class.java, null).configureLiveData(AddressTxtPhoneBinding)
    }

}
