/*
 * Gives internal code a bound reference to a DropOrderViewModel's carrierType property.
 */
package com.sytador.viewModel

internal val DropOrderViewModel.DropOrderCarrierTypeProperty get() = this::carrierType
