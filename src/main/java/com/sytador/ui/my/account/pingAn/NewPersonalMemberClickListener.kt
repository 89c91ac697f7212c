/*
 * On click, navigates through the fragment's fragmentNav to the screen registered under the
 * member-create route name.
 */
package com.sytador.ui.my.account.pingAn

import android.view.View
import com.fenlenor.nav.FragmentTask

class NewPersonalMemberClickListener(
    private val clickedView: View,
    private val fragment: MemberListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FragmentTask.navigateToName(fragment.fragmentNav, "user/account/pingAn/member/create")
    }
}
