/*
 * Tests whether any task in a node's navs contains the given fragment.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment

/**
 * 判断节点的任务中是否有包含该[Fragment]的
 */
internal class ChildFragmentFinder(private val fragment: Fragment) : (NavNode) -> Boolean {
    override fun invoke(root: NavNode) = root.navs.any { fragmentToListener -> fragmentToListener.containsFragment(fragment) }
}
