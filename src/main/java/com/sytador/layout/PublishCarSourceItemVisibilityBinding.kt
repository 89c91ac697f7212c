/*
 * Configures a one-way binding from PublishCarSourceViewModel to a View by installing
 * VisibilitySetter as its setter and PublishCarSourceItemClick as its converter, keeping no state
 * itself.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PublishCarSourceViewModel

class PublishCarSourceItemVisibilityBinding : Function1<OneWayBinding<View, PublishCarSourceViewModel>, Unit> {

    override fun invoke(binding: OneWayBinding<View, PublishCarSourceViewModel>) {
        binding.apply {
            setSetter(VisibilitySetter)
            setConverter(PublishCarSourceItemClick)
        }
    }
}
