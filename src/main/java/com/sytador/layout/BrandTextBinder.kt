package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches invoke's single parameter; only a setter is installed, no converter.
 */
class BrandTextBinder : Lambda<Unit>(1), Function1<OneWayBinding, Unit> {
  override fun invoke(binding: OneWayBinding) { 
    binding.setSetter(BrandTextSetter)
  }
}
