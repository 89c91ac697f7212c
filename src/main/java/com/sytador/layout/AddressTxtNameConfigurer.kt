/*
 * Sets the name TextView's size from TextSize.nameSize(), then attaches CooperationStorage live
 * data through AddressTxtNameBinding, which maps mainContactPerson.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants.TextSize
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtNameConfigurer : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        p1.setTextSize(TextSize.nameSize())
        ViewModelBinding(p1, CooperationStorage::class.java, null).configureLiveData(AddressTxtNameBinding)
    }
}
