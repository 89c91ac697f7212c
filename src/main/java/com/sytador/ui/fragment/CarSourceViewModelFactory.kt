/*
 * Builds view models through the default factory and, only for CarSourceViewModel, puts a single
 * advert into a null or empty banner list before returning the instance.
 */
package com.sytador.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytador.helper.setLiveDataValue
import com.sytador.model.local.Advert
import com.sytador.viewModel.CarSourceViewModel

class CarSourceViewModelFactory internal constructor() : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(c: Class<T>): T {
        // The base factory calls the no-argument constructor of c.
        val viewModel = super.create(c)
        if (viewModel is CarSourceViewModel) {
            // seed the banner with the bundled default image while it has no items
            if (viewModel.bannerVM.items.value.isNullOrEmpty()) {
                viewModel.bannerVM.items.setLiveDataValue(listOf(Advert(imageUrl = "res:///2131165281")))
            }
        }
        return viewModel
    }
}
