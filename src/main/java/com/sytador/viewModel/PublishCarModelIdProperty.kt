/*
 * Gives internal code a bound reference to a PublishViewModel's carModelID property.
 */
package com.sytador.viewModel

internal val PublishViewModel.PublishCarModelIdProperty get() = this::carModelID
