/*
 * Event handler that ignores both the view and the emitted value.
 */
package com.fenlenor.dataBinding

internal object NoOpHandler : Function2<Any?, Any?, Unit> {
  override fun invoke(view: Any?, value: Any?) {
  }
}
