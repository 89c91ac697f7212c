/*
 * Exposes app-wide values, each computed on first access by its own initializer object and then
 * cached.
 */
package com.fenlenor.util

import android.content.pm.PackageManager

/**
 * App's info
 */
object AppInfo {
	val debugMode by lazy(DebugFlagCheck)
	private val activityManager by lazy(ActivityManagerHolder)
	val packageManager: PackageManager by lazy(PackageManagerProvider)
	private val uid by lazy(PackageNameProvider)
	val versionName by lazy(VersionNameProvider)
	val versionCode by lazy(VersionCodeProvider)
}
