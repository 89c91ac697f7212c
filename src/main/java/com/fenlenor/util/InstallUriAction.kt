/*
 * Opens an APK uri in the system installer. File uris are converted through MediaIntents on API 24
 * and later; other uris pass through unchanged.
 */
package com.fenlenor.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.getUriRealPath

class InstallUriAction(private val uri: Uri, private val activity: FragmentActivity, private val fileProvider: String)
	: () -> Unit {
	override fun invoke() {
		val intent = Intent(Intent.ACTION_VIEW).apply {
			var uri = uri
			if (uri.scheme == "file") {
				uri = if (DeviceInfo.sdkVersion() >= 24) {
					MediaIntents.getFileUri(activity, getUriRealPath(uri)!!, fileProvider)
				} else {
					uri
				}
			}
			setDataAndType(uri, "application/vnd.android.package-archive")
			MediaIntents.grantUri(activity, this, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		activity.startActivity(intent)
	}
}
