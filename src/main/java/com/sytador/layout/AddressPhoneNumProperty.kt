/*
 * Exposes the phoneNum field of one AddressViewModel as a bound mutable property reference: the
 * constructor's model becomes the receiver that get and set cast back and act on.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [AddressViewModel.phoneNum]. */
internal class AddressPhoneNumProperty(model: AddressViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as AddressViewModel).phoneNum
  /**
   * Only a non-null String passes this cast; a number or null throws an exception and leaves
   * phoneNum unchanged.
   */
  override fun set(value: Any?) { (receiver as AddressViewModel).phoneNum = value as String }
  override val name: String get() = "phoneNum"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
  override fun getSignature(): String = "getPhoneNum()Ljava/lang/String;"
}
