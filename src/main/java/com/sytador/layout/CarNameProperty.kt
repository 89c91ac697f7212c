/*
 * Exposes the name field of one CarDetailViewModel as a bound mutable property reference, with the
 * constructor's model as the receiver for get and set.
 */
package com.sytador.layout

import com.sytador.viewModel.CarDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [CarDetailViewModel.name]. */
internal class CarNameProperty(model: CarDetailViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as CarDetailViewModel).name
  override fun set(value: Any?) { (receiver as CarDetailViewModel).name = value as String }
  /**
   * The reference's own name is also "name", which is the name of the model field it stands for.
   */
  override val name: String get() = "name"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CarDetailViewModel::class.java)
  override fun getSignature(): String = "getName()Ljava/lang/String;"
}
