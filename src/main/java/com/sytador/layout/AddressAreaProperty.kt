/*
 * Exposes the area field of one AddressViewModel as a bound mutable property reference, so callers
 * can read, write and name it without passing a receiver, since the model given to the constructor
 * becomes the receiver.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [AddressViewModel.area]. */
internal class AddressAreaProperty(model: AddressViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as AddressViewModel).area
  /**
   * The value must be a non-null String; anything else fails the cast with an exception before the
   * model is changed.
   */
  override fun set(value: Any?) { (receiver as AddressViewModel).area = value as String }
  override val name: String get() = "area"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
  override fun getSignature(): String = "getArea()Ljava/lang/String;"
}
