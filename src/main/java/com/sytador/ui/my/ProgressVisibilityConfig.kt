/*
 * Passed to configureLiveData for the progress row; it registers ProgressVisibilityBinding as the
 * value handler of the builder for the Boolean LiveData.
 */
package com.sytador.ui.my

import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.LiveDataBindingBuilder

object ProgressVisibilityConfig: (LiveDataBindingBuilder<LinearLayout, MutableLiveData<Boolean>>) -> Unit {
    override fun invoke(target: LiveDataBindingBuilder<LinearLayout, MutableLiveData<Boolean>>) {
        target.value(ProgressVisibilityBinding)
    }
}
