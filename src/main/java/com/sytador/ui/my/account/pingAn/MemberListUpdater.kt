/*
 * Receives mapped member rows, stores them into the fragment's memberList via updateValue, then
 * switches the state view to content.
 */
package com.sytador.ui.my.account.pingAn

import com.sytador.helper.updateValue

class MemberListUpdater(
    private val fragment: MemberListFragment
) : Function1<List<MemberListFragment.MemberInfo>, Unit> {
    override fun invoke(p1: List<MemberListFragment.MemberInfo>) {
        updateValue(fragment.memberList, p1)
        fragment.stateView.showContent()
    }

}
