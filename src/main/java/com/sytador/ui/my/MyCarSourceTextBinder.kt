/*
 * Sets only StatusCommentTextSetter on a TextView binding; unlike MyCarSourceItemBinder, it sets
 * no converter.
 */
package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class MyCarSourceTextBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = p1 as OneWayBinding<TextView, *>
        binding.setSetter(StatusCommentTextSetter)
    }
}
