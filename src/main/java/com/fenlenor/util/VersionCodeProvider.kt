/*
 * Reads this app's versionCode from its PackageInfo through AppInfo.packageManager.
 */
package com.fenlenor.util

@Suppress("NOTHING_TO_INLINE")
internal object VersionCodeProvider : () -> Any {
    override fun invoke(): Any =
            AppInfo.packageManager.getPackageInfo(AppContext.getApplication().packageName, 0).versionCode
}
