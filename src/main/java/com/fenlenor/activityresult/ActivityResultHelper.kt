/*
 * Starts an activity for result and exposes the outcome as a Single. Each subscription stores its
 * emitter under a fresh random request code, then launches through one shared ResultFragment. That
 * fragment's onActivityResult completes the emitter and removes its entry.
 */
package com.fenlenor.activityresult

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import com.fenlenor.util.RandomUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Activity result helper using RxJava 2 Single.
 */
object ActivityResultHelper {
	val requests = SparseArray<SingleEmitter<ActivityResult>>()

	fun startForResult(activity: FragmentActivity, intent: Intent): Single<ActivityResult> {
		return Single.create {
			val requestCode = nextRequestCode()
			requests.put(requestCode, it)
			// If the subscriber disposes before the result arrives, the entry is dropped, so a
			// late result finds nothing and is ignored.
			it.setCancellable { requests.remove(requestCode) }
			fragment(activity).startActivityForResult(intent, requestCode)
		}
	}

	fun fragment(activity: FragmentActivity): ResultFragment {
		val fragmentManager = activity.supportFragmentManager
		var collector = fragmentManager.findFragmentByTag(TAG) as? ResultFragment
		if (collector == null) {
			collector = ResultFragment()
			fragmentManager.beginTransaction().add(collector, TAG).commit()
			// Runs the add right away so the fragment is attached before startActivityForResult is
			// called on it.
			fragmentManager.executePendingTransactions()
		}
		return collector
	}

	fun nextRequestCode(): Int {
		while (true) {
			val code = RandomUtils.randomInt(1, 65536)
			if (requests.indexOfKey(code) < 0) {
				return code
			}
		}
	}

	private const val TAG = "__StartActivityForResultFragment__"
}
