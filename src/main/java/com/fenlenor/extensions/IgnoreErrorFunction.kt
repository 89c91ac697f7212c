/*
 * Error callback that drops every Throwable, used as the default error handler by the subscribeBy
 * extensions.
 */
package com.fenlenor.extensions

internal object IgnoreErrorFunction : (Throwable) -> Unit {
   override fun invoke(throwable: Throwable) {
      //ignore
   }
}
