package com.sytador.ui.my.account.bankCard

import com.fenlenor.android.fragment.FragmentNav
import com.fenlenor.android.fragment.NavHelper

/**
 * Supplies the navigation that NavHelper finds for this fragment.
 */
class ParentNavProvider(val fragment: BankCardListFragment) :
    () -> FragmentNav {
    override fun invoke(): FragmentNav {
        return NavHelper.findNav(fragment)
    }
}
