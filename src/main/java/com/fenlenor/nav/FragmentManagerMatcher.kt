/*
 * Matches a NavNode whose data equals the given FragmentManager.
 */
package com.fenlenor.nav

import androidx.fragment.app.FragmentManager

internal class FragmentManagerMatcher(private val manager: FragmentManager) : (NavNode) -> Boolean {
    override fun invoke(root: NavNode) = root.data == manager
}
