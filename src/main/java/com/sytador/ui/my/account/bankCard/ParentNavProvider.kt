package com.sytador.ui.my.account.bankCard

import com.fenlenor.nav.NavManager
import com.fenlenor.nav.FragmentTask

/**
 * Supplies the navigation that NavManager finds for this fragment.
 */
class ParentNavProvider(val fragment: BankCardListFragment) :
    () -> FragmentTask {
    override fun invoke(): FragmentTask {
        return NavManager.findParentNav(fragment)
    }
}
