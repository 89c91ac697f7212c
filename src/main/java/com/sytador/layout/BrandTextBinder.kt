/*
 * Configures a one-way TextView binding by making TextIfChanged its setter; the arity of 1 matches
 * the single binding parameter.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class BrandTextBinder : Lambda<Unit>(1), Function1<OneWayBinding<TextView, Any?>, Unit> {
  override fun invoke(binding: OneWayBinding<TextView, Any?>) { 
    binding.setSetter(TextIfChanged)
  }
}
