/*
 * Closed set of screen states: Loading while waiting, State holding the account list, and Fail
 * when loading ended without one.
 */
package com.sytador.ui.my.account.offline

import com.sytador.protobuf.payment.OfflineBankAccountInfo

sealed class OfflineClientAccountChooseState {
    object Loading : OfflineClientAccountChooseState()
    data class State(val list: List<OfflineBankAccountInfo>) : OfflineClientAccountChooseState()
    object Fail : OfflineClientAccountChooseState()
}
