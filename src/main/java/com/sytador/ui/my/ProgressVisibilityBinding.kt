/*
 * Installs ProgressVisibilityApplier as the setter of the progress row's one-way binding, so each
 * Boolean value that reaches it updates the row's visibility.
 */
package com.sytador.ui.my

import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.OneWayBinding

object ProgressVisibilityBinding: (OneWayBinding<LinearLayout, MutableLiveData<Boolean>>) -> Unit {
    override fun invoke(target: OneWayBinding<LinearLayout, MutableLiveData<Boolean>>) {
        target.setSetter(ProgressVisibilityApplier)
    }
}
