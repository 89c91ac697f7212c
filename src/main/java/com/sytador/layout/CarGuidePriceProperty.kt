/*
 * Exposes the guidePrice field of one CarDetailViewModel as a bound mutable property reference;
 * get returns the stored Long as Any?, and set takes any Number.
 */
package com.sytador.layout

import com.sytador.viewModel.CarDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [CarDetailViewModel.guidePrice]. */
internal class CarGuidePriceProperty(model: CarDetailViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as CarDetailViewModel).guidePrice
  /**
   * Any Number is narrowed to Long, so an Int 5 becomes 5L and a Double 12.9 becomes 12 because
   * toLong drops the fraction.
   */
  override fun set(value: Any?) { (receiver as CarDetailViewModel).guidePrice = (value as Number).toLong() }
  override val name: String get() = "guidePrice"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CarDetailViewModel::class.java)
  override fun getSignature(): String = "getGuidePrice()J"
}
