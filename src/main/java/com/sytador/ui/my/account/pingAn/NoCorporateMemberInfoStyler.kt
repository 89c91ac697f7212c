/*
 * Fills a TextView with a notice that no Ping An corporate custody account is open. The notice
 * ends with the customer-service number read from the global settings store, and tapping the text
 * toasts that number.
 */
package com.sytador.ui.my.account.pingAn

import android.widget.TextView
import com.sytador.helper.ToastHelper
import com.sytador.store.NetworkStore
import com.sytador.store.State

class NoCorporateMemberInfoStyler(private val fragment: MemberListFragment) :
    (TextView) -> Unit {
    override fun invoke(txtContact: TextView) {
        // Allows wrapping so the long notice is not clipped to one line.
        txtContact.setSingleLine(false)
        val phoneNum =
            (NetworkStore.store().state as State).globalSetting.customerServiceTel ?: ""
        txtContact.text = "抱歉！您还没有开通平安见证宝企业存管账户，请联系客服：$phoneNum 开通"
        txtContact.setOnClickListener {
            ToastHelper.show(phoneNum)
        }
    }
}
