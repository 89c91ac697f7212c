/*
 * Colours the right text and binds it to the view model via RightTextBindingConfigurator. For
 * isPingAn, it also copies the member's certificate type into the view model.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.fenlenor.dataBinding.ViewBinder
import com.sytador.Constants

class RightTextConfigurator(internal val parent: CreateViewTitleConfigurator) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.setTextColor(Constants.Color.textColor())
        val viewModel = parent.fragment.viewModel
        ViewBinder(it, viewModel.javaClass, viewModel).bind(RightTextBindingConfigurator(this))
        // The name and code are copied as a pair, just as CertificateTypeSelectHandler sets both.
        if(parent.fragment.viewModel.isPingAn) {
            parent.fragment.viewModel.certificateTypeName =
                    parent.fragment.viewModel.memberInfo.certificateTypeName
            parent.fragment.viewModel.certificateType = parent.fragment.viewModel.memberInfo.certificateTypeCode
        }
    }
}
