package com.fenlenor.route

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager

/**
 * Reads the owner's activity and mContentView on every call, not when this is built.
 */
private class ResultLambda(private val owner: FragmentRouterDelegate) : Function0<FragmentTask> {
    override fun invoke() = NavManager.obtainNavForView(owner.activity, owner.mContentView)
}
