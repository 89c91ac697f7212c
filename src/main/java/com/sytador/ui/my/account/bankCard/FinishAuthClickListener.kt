/*
 * Submits the amount typed into the EditText to complete bank-card authentication. The field is
 * read through a Ref only when the click happens, so its element must be assigned before the first
 * click. The text is parsed to a Long and rejected with a toast if it is not positive. A valid
 * amount shows a loading dialog and dispatches a checkAndBindCorporateAccount request. The click
 * then subscribes FinishAuthResultHandler to that request's finish stream, tied to the fragment's
 * lifecycle.
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import android.widget.EditText
import com.fenlenor.extensions.RxExtensions
import com.fenlenor.rx.life.LifeBinder
import com.fenlenor.rx.life.LifeObservable
import com.fenlenor.ui.DialogBuilder
import com.sytador.helper.AmountFormatter
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.common.ListString
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import kotlin.jvm.internal.Ref

internal class FinishAuthClickListener(
    private val clickTarget: View,
    private val edtPrice: Ref.ObjectRef<EditText>,
    private val fragment: BankCardListFragment,
    private val bankCardId: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val amount = AmountFormatter.parseAmount(edtPrice.element.text.toString())
        if (amount <= 0L) {
            ToastHelper.show("请输入收到的打款金额")
            return
        }
        DialogBuilder.showLoading()
        // The argument order is memberID, card id, then the amount as a string, so a parsed amount
        // of 150 is sent as "150".
        val message = ListString(listOf(fragment.memberID, bankCardId, amount.toString()))
        NetworkStore.store().dispatch(
            NetworkAction.RequestAction("payment.pingAnBank.checkAndBindCorporateAccount", message, null, true)
        )
        // Report the result once the request has finished, bound to the fragment's lifecycle
        LifeObservable.subscribe(
            LifeBinder.bind(
                RxExtensions.adapt(fetchFinishObserve("payment.pingAnBank.checkAndBindCorporateAccount")),
                fragment
            ),
            FinishAuthResultHandler
        )
    }

}
