/*
 * Opens an APK in the system installer. Builds a view intent with the package-archive MIME type on
 * a uri from MediaIntents, grants read access and starts it in a new task.
 */
package com.fenlenor.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity

class InstallApkAction(private val activity: FragmentActivity, private val fileDir: String, private val fileName: String)
	: () -> Unit {
	override fun invoke() {
		val intent = Intent(Intent.ACTION_VIEW).apply {
			val uri = MediaIntents.getFileUri(activity, fileDir, fileName)
			setDataAndType(uri, "application/vnd.android.package-archive")
			MediaIntents.grantUri(activity, this, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		activity.startActivity(intent)
	}
}
