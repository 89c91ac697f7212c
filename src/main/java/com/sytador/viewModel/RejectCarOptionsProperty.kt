/*
 * Gives internal code a bound reference to a RejectCarViewModel's rejectOptions property.
 */
package com.sytador.viewModel

internal val RejectCarViewModel.RejectCarOptionsProperty get() = this::rejectOptions
