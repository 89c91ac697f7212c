/*
 * Builds "fragmentContainer" requests that name the fragment under "fragment"; this route has no
 * fromBundle.
 */
package com.fenlenor.route

import com.sytador.ui.DefaultFragmentRouterActivity

object FragmentContainerRoute {

    private val activityClass = DefaultFragmentRouterActivity::class.java

    fun buildRequest(
        fragment: String,
    ): FragmentContainerRequest {
        // The fragment value goes in as given.
        return FragmentContainerRequest(
            "fragmentContainer"
        ).apply {
                route.withString("fragment", fragment)
            }
    }
}
