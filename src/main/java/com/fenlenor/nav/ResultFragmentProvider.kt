/*
 * Supplies the fragment built by request.createResult, or null when that result holds none.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment
import com.fenlenor.route.IntentBuilder

internal class ResultFragmentProvider(private val request: IntentBuilder) :
    () -> Fragment? {
    override fun invoke(): Fragment? {
        return request.createResult<Fragment>().orNull()
    }
}
