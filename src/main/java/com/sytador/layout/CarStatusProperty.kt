/*
 * Exposes the status field of one CarDetailViewModel, which holds a CarProductStatus enum value,
 * as a bound mutable property reference, with the constructor's model as the receiver.
 */
package com.sytador.layout

import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus` as CarProductStatus
import com.sytador.viewModel.CarDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to the mutable property [CarDetailViewModel.status]. */
internal class CarStatusProperty(model: CarDetailViewModel): MutablePropertyReference0(model) {
  override fun get(): Any? = (receiver as CarDetailViewModel).status
  /**
   * Only a CarProductStatus value passes the cast; a null or a value of another type throws an
   * exception and leaves status unchanged.
   */
  override fun set(value: Any?) { (receiver as CarDetailViewModel).status = value as CarProductStatus }
  override val name: String get() = "status"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CarDetailViewModel::class.java)
  /**
   * The JVM descriptor uses '$' for the nested enum type, written escaped so that Kotlin does not
   * read it as a string template.
   */
  override fun getSignature(): String = "getStatus()Lcom/sytador/protobuf/car/CarProductInfo\$CarProductStatus;"
}
