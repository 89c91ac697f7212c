/*
 * Reducer that prepends one account: a State holding [a, b] becomes [info, a, b], while Loading or
 * Fail becomes a State holding only [info].
 */
package com.sytador.ui.my.account.offline

import com.sytador.protobuf.payment.OfflineBankAccountInfo

class AddNewAccountInfo(val info: OfflineBankAccountInfo) : (OfflineClientAccountChooseState) -> OfflineClientAccountChooseState {
    override fun invoke(state: OfflineClientAccountChooseState): OfflineClientAccountChooseState {
        return if (state is OfflineClientAccountChooseState.State) {
            state.copy(list = listOf(info) + state.list)
        } else {
            OfflineClientAccountChooseState.State(listOf(info))
        }
    }
}
