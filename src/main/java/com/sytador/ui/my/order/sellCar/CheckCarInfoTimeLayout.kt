/*
 * Configures a OneWayBinding onto a TextView for CheckCarInfoViewModel. Each invoke installs
 * TextViewSetter as the setter and CheckCarInfoTimeConverter as the converter.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.layout.order.TextViewSetter
import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.Lambda

class CheckCarInfoTimeLayout : Lambda<Unit>(1), (OneWayBinding<TextView, CheckCarInfoViewModel>) -> Unit {

    override fun invoke(it: OneWayBinding<TextView, CheckCarInfoViewModel>) {
        it.setSetter(TextViewSetter)
        it.setConverter(CheckCarInfoTimeConverter)
    }

}
