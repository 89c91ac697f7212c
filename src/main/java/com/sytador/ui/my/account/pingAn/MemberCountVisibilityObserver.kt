/*
 * Observes the member list and sizes the layout. The layout stays at wrapContent only while every
 * listed member is personal.
 */
package com.sytador.ui.my.account.pingAn

import androidx.lifecycle.Observer
import com.fenlenor.extensions.visibleOrGone
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.wrapContent

class MemberCountVisibilityObserver(private val layout: _LinearLayout) :
    Observer<List<MemberListFragment.MemberInfo>> {
    /**
     * An empty list also counts as all-personal, so it gets wrapContent. One entry with personal
     * false switches the value to 0.
     */
    override fun onChanged(list: List<MemberListFragment.MemberInfo>) {
        // Collapsed as soon as a corporate (non-personal) member is listed
        layout.visibleOrGone(if (list.isEmpty() || list.all { it.personal }) wrapContent else 0)
    }
}
