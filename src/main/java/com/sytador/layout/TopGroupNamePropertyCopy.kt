/*
 * Exposes the topGroupName field of one BaseBrandChooseViewModel as a bound mutable property
 * reference whose receiver is the constructor's model, and it matches TopGroupNameProperty in
 * name, owner and signature.
 */
package com.sytador.layout

import com.sytador.viewModel.BaseBrandChooseViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [BaseBrandChooseViewModel.topGroupName]. */
internal class TopGroupNamePropertyCopy(model: BaseBrandChooseViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as BaseBrandChooseViewModel).topGroupName
  override fun set(value: Any?) { (receiver as BaseBrandChooseViewModel).topGroupName = value as String }
  override val name: String get() = "topGroupName"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(BaseBrandChooseViewModel::class.java)
  /**
   * The descriptor names a getter that takes no arguments and returns java.lang.String, and it
   * identifies the accessor together with the name and owner.
   */
  override fun getSignature(): String = "getTopGroupName()Ljava/lang/String;"
}
