/*
 * Fragment that receives activity results and completes the matching pending Single held by
 * ActivityResultHelper.
 */
package com.fenlenor.activityresult

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Fragment used to collect [Single]
 */
class ResultFragment : Fragment() {
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		ActivityResultHelper.requests.get(requestCode)?.let {
			// The entry is removed before emitting, which frees the code for reuse.
			ActivityResultHelper.requests.remove(requestCode)
			it.onSuccess(ActivityResult(resultCode == Activity.RESULT_OK, resultCode, data))
		}
	}
}
