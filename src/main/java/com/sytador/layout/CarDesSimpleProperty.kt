/*
 * Exposes the desSimple field of one CarDetailViewModel as a bound mutable property reference,
 * with the constructor's model as the receiver that get and set cast back and act on.
 */
package com.sytador.layout

import com.sytador.viewModel.CarDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [CarDetailViewModel.desSimple]. */
internal class CarDesSimpleProperty(model: CarDetailViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as CarDetailViewModel).desSimple
  /**
   * A null or non-String value fails the cast with an exception, so desSimple keeps its previous
   * value.
   */
  override fun set(value: Any?) { (receiver as CarDetailViewModel).desSimple = value as String }
  override val name: String get() = "desSimple"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CarDetailViewModel::class.java)
  override fun getSignature(): String = "getDesSimple()Ljava/lang/String;"
}
