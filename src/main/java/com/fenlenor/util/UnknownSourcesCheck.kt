/*
 * Runs onGranted at once when install permission is already held. Otherwise it opens this
 * package's unknown-app-sources settings page. After that screen returns, it runs onGranted only
 * if canRequestPackageInstalls now reports true.
 */
package com.fenlenor.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.fenlenor.activityresult.ActivityResultHelper
import com.fenlenor.extensions.subscribeBy

class UnknownSourcesCheck(private val onGranted: () -> Unit, private val activity: FragmentActivity) : (Boolean) -> Unit {
	override fun invoke(isGranted: Boolean) {
		if (isGranted) {
			onGranted()
		} else {
			ActivityResultHelper.startForResult(activity, Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:${activity.packageName}"))).subscribeBy {
				if (activity.packageManager.canRequestPackageInstalls()) {
					onGranted()
				}
			}
		}
	}

}
