/*
 * Function object that returns the resolved Application's PackageManager each time it is invoked.
 */
package com.fenlenor.util

import android.content.pm.PackageManager

@Suppress("NOTHING_TO_INLINE")
internal object PackageManagerProvider : () -> PackageManager {
    override fun invoke() = AppContext.getApplication().getPackageManager()
}
