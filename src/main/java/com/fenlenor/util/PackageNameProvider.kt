/*
 * Returns the application package name passed through Md5Digest.md5, computed on each call.
 */
package com.fenlenor.util

@Suppress("NOTHING_TO_INLINE")
internal object PackageNameProvider : () -> Any {
    override fun invoke(): Any =
            Md5Digest.md5(AppContext.getApplication().packageName)
}
