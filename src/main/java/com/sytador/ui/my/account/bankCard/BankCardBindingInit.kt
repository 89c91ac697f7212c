/*
 * Registers BankCardBindingSetup as the binding for a group that pairs a _RecyclerView with
 * LiveData holding a collection of BankCardInfo.
 */
package com.sytador.ui.my.account.bankCard

import androidx.lifecycle.LiveData
import com.fenlenor.dataBinding.BindingGroup
import org.jetbrains.anko.recyclerview.v7._RecyclerView

object BankCardBindingInit :
(BindingGroup<_RecyclerView, LiveData<out Collection<BankCardInfo>>>) -> Unit {
    override fun invoke(bindingGroup: BindingGroup<_RecyclerView, LiveData<out Collection<BankCardInfo>>>) {
        bindingGroup.bindings(BankCardBindingSetup)
    }
}
