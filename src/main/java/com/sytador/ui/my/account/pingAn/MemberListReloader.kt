/*
 * Exposes the fragment's loadMemberList as a plain no-argument function value.
 */
package com.sytador.ui.my.account.pingAn

class MemberListReloader(private val fragment: MemberListFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadMemberList()
    }
}
