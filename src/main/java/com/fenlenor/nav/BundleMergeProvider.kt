/*
 * Returns the request's extras with any bundle from argsProvider copied over them; its keys win,
 * and a null result adds nothing.
 */
package com.fenlenor.nav

import android.os.Bundle
import com.fenlenor.route.IntentBuilder

internal class BundleMergeProvider(
    private val request: IntentBuilder,
    private val argsProvider: () -> Bundle?,
) : () -> Bundle {

    override fun invoke(): Bundle {
        val output = request.extras
        argsProvider()?.also {
            output.putAll(it)
        }
        return output
    }
}
