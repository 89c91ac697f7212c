/*
 * Reads this app's versionName from its PackageInfo through AppInfo.packageManager.
 */
package com.fenlenor.util

@Suppress("NOTHING_TO_INLINE")
internal object VersionNameProvider : () -> Any {
    override fun invoke() =
            AppInfo.packageManager.getPackageInfo(AppContext.getApplication().packageName, 0).versionName
}
