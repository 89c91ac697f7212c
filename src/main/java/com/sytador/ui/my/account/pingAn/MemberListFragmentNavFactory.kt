/*
 * Each invocation asks NavManager.findParentNav for the FragmentTask of the held member list
 * fragment.
 */
package com.sytador.ui.my.account.pingAn

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager


class MemberListFragmentNavFactory(
    private val fragment: MemberListFragment
) : Function0<FragmentTask> {

    override fun invoke(): FragmentTask {
        return NavManager.findParentNav(fragment)
    }
}
