/*
 * Function object that builds a new FragmentRouterDelegate for its activity on each invocation.
 */
package com.fenlenor.route

internal class DelegationFactory(private val activity: FragmentRouteActivity) : () -> Any {
    override fun invoke() = FragmentRouterDelegate(activity)
}
