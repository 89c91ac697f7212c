/*
 * Passes each binding between a _RecyclerView and bank card LiveData on to
 * setupRecyclerViewItemGroup; StateViewSetup reaches it through BankCardBindingInit when it builds
 * its DataBinder.
 */
package com.sytador.ui.my.account.bankCard

import androidx.lifecycle.LiveData
import com.fenlenor.dataBinding.Binding
import com.fenlenor.ui.adapterView.recyclerview.setupRecyclerViewItemGroup
import org.jetbrains.anko.recyclerview.v7._RecyclerView

object BankCardBindingSetup :
(Binding<_RecyclerView, LiveData<out Collection<BankCardInfo>>>) -> Unit {
    override fun invoke(bindable: Binding<_RecyclerView, LiveData<out Collection<BankCardInfo>>>) {
        setupRecyclerViewItemGroup(bindable)
    }
}
