package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 matches invoke's single OneWayBinding parameter.
 */
class BrandTitleBinder : Lambda<Unit>(1), Function1<OneWayBinding, Unit> {
  override fun invoke(binding: OneWayBinding) { 
    // Both setter and converter go on the same binding.
    binding.setSetter(TitleBrandVisibility)
    binding.setConverter(TitleBrandConverter)
  }
}
