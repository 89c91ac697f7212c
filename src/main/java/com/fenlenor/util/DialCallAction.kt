/*
 * Permission callback for a phone call. When permission is granted, it routes an ACTION_CALL
 * intent for tel:number through RouteRegistry and starts it from the activity; otherwise it runs
 * onDenied.
 */
package com.fenlenor.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.fenlenor.route.RouteRegistry

internal class DialCallAction(private val number: String,
                        private val context: FragmentActivity, private val onDenied: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(passed: Boolean) {
        if (passed) {
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")).let { RouteRegistry.route(it).start(context) }
        } else {
            onDenied.invoke()
        }
    }
}
