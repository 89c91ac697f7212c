/*
 * Matches a NavNode whose data equals the given value.
 */
package com.fenlenor.nav

internal class ObjectMatcher(private val value: Any) : (NavNode) -> Boolean {
    override fun invoke(root: NavNode) = root.data == value
}
