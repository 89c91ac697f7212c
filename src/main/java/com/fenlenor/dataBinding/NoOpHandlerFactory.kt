/*
 * Default handler selector returning the shared no-op handler for any view model.
 */
package com.fenlenor.dataBinding

internal object NoOpHandlerFactory : Function1<Any?, Function2<Any?, Any?, Unit>> {
  override fun invoke(any: Any?): Function2<Any?, Any?, Unit> {
    return NoOpHandler
  }
}
