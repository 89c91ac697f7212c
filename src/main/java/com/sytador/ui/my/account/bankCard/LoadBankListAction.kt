/*
 * Dispatches a payment.common.bankList request through the shared network store, sending the
 * string Common and decoding the reply with the SimpleBankList adapter.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.SimpleBankList
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore

object LoadBankListAction : () -> Unit {
    override fun invoke() {
        val action = NetworkAction.RequestAction("payment.common.bankList",
                SingleString("Common"), SimpleBankList.ADAPTER, false)
        NetworkStore.instance().dispatch(action)
    }
}
