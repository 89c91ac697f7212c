/*
 * Passes a received height to the member RecyclerView's visibleOrGone, packaged as an (Int) ->
 * Unit function.
 */
package com.sytador.ui.my.account.pingAn

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.extensions.visibleOrGone

class RvMemberListVisibility(private val rvMemberList: RecyclerView) : (Int) -> Unit {
    override fun invoke(height: Int) {
        rvMemberList.visibleOrGone(height)
    }
}
