/*
 * Callback that drops any value, null included, used as the default onSuccess of
 * Single.subscribeBy.
 */
package com.fenlenor.extensions

internal object IgnoreValueFunction : (Any?) -> Unit {
   override fun invoke(value : Any?) {
      //ignore
   }
}
