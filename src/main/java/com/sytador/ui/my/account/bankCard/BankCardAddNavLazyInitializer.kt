/*
 * Lazily builds or reuses the content-container navigator for the bank-card add fragment and links
 * it into the shared FragmentNavs tree. It first finds the fragment's node and returns any nav
 * already bound to the same container id. Otherwise it creates a new nav and attaches it either to
 * the existing node or to a fresh node under the host's node, with the root as fallback. The new
 * nav is handed to takeUntilLifecycle before it is returned.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.android.fragment.ContainerFragmentNav
import com.fenlenor.android.fragment.FragmentNav
import com.fenlenor.android.fragment.FragmentNavNode
import com.fenlenor.android.fragment.FragmentNavs
import com.fenlenor.android.fragment.FragmentNodePredicate
import com.fenlenor.android.fragment.HostNodePredicate
import com.fenlenor.extensions.takeUntilLifecycle
import com.sytador.ui.my.account.BankCardAddFragment

class BankCardAddNavLazyInitializer(private val fragment: BankCardAddFragment) : () -> FragmentNav {
    override fun invoke(): FragmentNav {
        val containerId = fragment.contentLayout.id
        val node = FragmentNavs.root.find(FragmentNodePredicate(fragment))
        // Reuse the nav already registered for this container
        val existing = node?.navs?.firstOrNull { it.containerId == containerId }
        if (existing != null) {
            return existing
        }
        val nav: FragmentNav = ContainerFragmentNav(fragment, containerId, fragment.javaClass.name + "_" + containerId)
        // Throws if the fragment has neither a parent fragment nor an activity, so call this only
        // after attach.
        val host: Any = fragment.parentFragment ?: fragment.activity
            ?: throw IllegalStateException("请在 Fragment attach 到 Activity 或 Fragment 后执行")
        val hostNode = FragmentNavs.root.find(HostNodePredicate(host))
        if (node == null) {
            val newNode = FragmentNavNode(hostNode ?: FragmentNavs.root, fragment)
            nav.node = newNode
            newNode.navs.add(nav)
            (hostNode ?: FragmentNavs.root).children.add(newNode)
        } else {
            nav.node = node
            node.navs.add(nav)
        }
        FragmentNavs.takeUntilLifecycle(fragment, nav)
        return nav
    }
}
