/*
 * Gives internal code a bound reference to a PublishCarSourceViewModel's environmental property.
 */
package com.sytador.viewModel

internal val PublishCarSourceViewModel.PublishCarSourceEnvironmentalProperty get() = this::environmental
