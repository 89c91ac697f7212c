package com.sytador.ui.my.account.pingAn

import com.fenlenor.android.fragment.FragmentNav

class MemberListFragmentNavFactory(
    private val fragment: MemberListFragment
) : Function0<FragmentNav.Nav> {

    /**
     * Each call asks FragmentNav for a navigator scoped to the held fragment.
     */
    override fun invoke(): FragmentNav.Nav {
        return FragmentNav.ofFragment(fragment)
    }
}
