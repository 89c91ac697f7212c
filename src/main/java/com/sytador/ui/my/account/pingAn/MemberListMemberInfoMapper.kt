/*
 * Maps the store's account members to MemberInfo rows, carrying over each member's displayAmount
 * choice from the fragment's current list.
 */
package com.sytador.ui.my.account.pingAn

import io.reactivex.functions.Function
import com.sytador.protobuf.payment.PingAnMemberInfo
import com.sytador.store.State

class MemberListMemberInfoMapper(
    private val fragment: MemberListFragment
) : Function<State, List<MemberListFragment.MemberInfo>> {

    override fun apply(state: State): List<MemberListFragment.MemberInfo> {
        // Keyed by memberID; a null list yields an empty map, and duplicate IDs keep the last
        // entry.
        val map = (fragment.memberList.value ?: listOf()).map { it.memberID to it }.toMap()
        return state.account.value.map {
            // New members default to showing the amount.
            val displayAmount = map[it.memberId]?.displayAmount ?: true
            val isPersonal = it.memberType == PingAnMemberInfo.MemberType.Personal
            MemberListFragment.MemberInfo(
                isPersonal,
                it.memberId,
                it.memberName,
                it.memberBalance?.normalAmount ?: 0L,
                displayAmount
            )
        }
    }

}
