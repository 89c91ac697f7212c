/*
 * Exposes the address field of one AddressViewModel as a bound mutable property reference: the
 * constructor's model is the receiver that get and set cast back and act on.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [AddressViewModel.address]. */
internal class AddressDetailProperty(model: AddressViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as AddressViewModel).address
  override fun set(value: Any?) { (receiver as AddressViewModel).address = value as String }
  override val name: String get() = "address"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
  /**
   * The JVM descriptor of the getter, which takes no arguments and returns java.lang.String, so it
   * identifies the accessor together with the name and owner.
   */
  override fun getSignature(): String = "getAddress()Ljava/lang/String;"
}
