/*
 * Finds the node whose data equals the fragment and removes the listener. An emptied node is then
 * detached from its parent.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment

internal class RemoveListenerAction(
    private val fragment: Fragment,
    private val listener: ChildFragmentTask
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        NavManager.root.find {
            it.data == fragment
        }?.apply {
            navs.remove(listener)
            if (navs.isEmpty()) {
                parent?.children?.remove(this)
            }
        }
    }

}
