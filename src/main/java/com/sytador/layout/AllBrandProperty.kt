/*
 * Exposes the allBrand list of one BaseBrandChooseViewModel as a bound mutable property reference,
 * with the constructor's model acting as the receiver for every get and set.
 */
package com.sytador.layout

import com.sytador.viewModel.BaseBrandChooseViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [BaseBrandChooseViewModel.allBrand]. */
internal class AllBrandProperty(model: BaseBrandChooseViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as BaseBrandChooseViewModel).allBrand
  /**
   * At runtime the cast checks only that the value is a List, not what its elements are, so a list
   * of any element type is stored as given.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(value: Any?) { (receiver as BaseBrandChooseViewModel).allBrand = value as List<Nothing> }
  override val name: String get() = "allBrand"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(BaseBrandChooseViewModel::class.java)
  override fun getSignature(): String = "getAllBrand()Ljava/util/List;"
}
