/*
 * Holds one activity result: success flag, result code, returned intent and optional error.
 */
package com.fenlenor.activityresult

import android.content.Intent

data class ActivityResult(val success: Boolean, val resultCode: Int, val data: Intent?, private val error: Any? = null) {
	override fun toString() = "Result(success=$success, resultCode=$resultCode, data=$data, error=$error)"
}
