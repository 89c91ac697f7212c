/*
 * Configures a one-way TextView binding whose source is a BrandChooseViewModel, making
 * VisibilitySetter its setter and TitleBrandConverter its converter, which turns the model into
 * the value that the setter receives.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.BrandChooseViewModel
import kotlin.jvm.internal.Lambda

class BrandTitleBinder : Lambda<Unit>(1), Function1<OneWayBinding<TextView, BrandChooseViewModel>, Unit> {
  override fun invoke(binding: OneWayBinding<TextView, BrandChooseViewModel>) { 
    binding.setSetter(VisibilitySetter)
    binding.setConverter(TitleBrandConverter)
  }
}
