/*
 * Finds the node under NavManager.root whose data equals the manager, removes the listener from
 * its navs, and detaches the node from its parent once navs is empty.
 */
package com.fenlenor.nav

import androidx.fragment.app.FragmentManager

internal class ManagerListenerRemover(
    private val manager: FragmentManager,
    private val listener: ActivityFragmentTask
) :
    (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        NavManager.root.find {
            it.data == manager
        }?.apply {
            navs.remove(listener)
            if (navs.isEmpty()) {
                parent?.children?.remove(this)
            }
        }
    }

}
