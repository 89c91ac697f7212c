/*
 * Turns a Boolean into a stream of camera capture results. True launches ACTION_IMAGE_CAPTURE
 * through ActivityResultHelper, with the photo written to imageUri. False launches nothing and
 * emits one failed result carrying a SecurityException.
 */
package com.fenlenor.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.fenlenor.activityresult.ActivityResult
import com.fenlenor.activityresult.ActivityResultHelper
import io.reactivex.Observable
import io.reactivex.functions.Function

class CaptureImageFunction(private val imageUri: Uri, private val activity: FragmentActivity) : Function<Boolean, Observable<ActivityResult>> {
	override fun apply(t: Boolean): Observable<ActivityResult> {
		return if (t) {
			Intent().run {
				action = MediaStore.ACTION_IMAGE_CAPTURE
				putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
				// Passes both grant flags for imageUri, since the capturing app must write the
				// photo there.
				MediaIntents.grantUri(activity, this, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
				ActivityResultHelper.startForResult(activity, this).toObservable()
			}
		} else {
			Observable.just(ActivityResult(false, 0, null, SecurityException("缺少权限")))
		}
	}

}
