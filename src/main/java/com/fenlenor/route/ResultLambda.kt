package com.fenlenor.route

import com.fenlenor.nav.NavManager

/**
 * Reads the owner's fragment and containerId on every call, not when this is built.
 */
private class ResultLambda(private val owner: FragmentRouterDelegate) : Function0<NavManager> {
    override fun invoke() = NavManager.obtainNav(owner.fragment, owner.containerId)
}
