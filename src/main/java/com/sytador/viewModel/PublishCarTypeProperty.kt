/*
 * Gives internal code a bound reference to a PublishViewModel's carType property.
 */
package com.sytador.viewModel

internal val PublishViewModel.PublishCarTypeProperty get() = this::carType
