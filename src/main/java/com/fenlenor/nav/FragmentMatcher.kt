/*
 * Matches a NavNode whose data equals the given fragment.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment

internal class FragmentMatcher(private val fragment: Fragment) : (NavNode) -> Boolean {
    override fun invoke(root: NavNode) = root.data == fragment
}
