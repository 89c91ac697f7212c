/*
 * Sets up a ReverseBinding from an EditText to CheckCarInfoViewModel by passing text() to
 * setObservableSource each time invoke runs.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.fenlenor.dataBinding.text
import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.Lambda

class CheckCarInfoPhoneNumLayout : Lambda<Unit>(1), (ReverseBinding<EditText, CheckCarInfoViewModel>) -> Unit {

    override fun invoke(it: ReverseBinding<EditText, CheckCarInfoViewModel>) {
        it.setObservableSource(text())
    }

}
