/*
 * Binds MemberInfo data to a RefreshImageView. It builds a DataBinder whose bind step is
 * BindMemberInfoAction, created around the caller's setMemberID callback, which receives a
 * nullable String.
 */
package com.sytador.ui.my.account.pingAn

import com.fenlenor.dataBinding.DataBinder
import com.sytador.widget.RefreshImageView

object MemberInfoBinder : (RefreshImageView, (String?) -> Unit) -> Unit {
    override fun invoke(view: RefreshImageView, setMemberID: (String?) -> Unit) {
        DataBinder(view, MemberListFragment.MemberInfo::class.java, null)
            .configure {
                onView {
                    onBind(BindMemberInfoAction(setMemberID))
                }
            }
    }
}
