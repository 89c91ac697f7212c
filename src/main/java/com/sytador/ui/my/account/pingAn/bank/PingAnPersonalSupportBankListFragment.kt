/*
 * Shows a bank list: the widget builds the view, and the view model fetches the list and renders
 * each state change into the widget. Setup waits for first visibility, and a widget RefreshEvent
 * fetches again, while other events are ignored.
 */
package com.sytador.ui.my.account.pingAn.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.sytador.Constants

class PingAnPersonalSupportBankListFragment : BaseFragment(), EventHandler {
    private val mWidget: PingAnPersonalSupportBankListWidget by lazy {
        PingAnPersonalSupportBankListWidget()
    }
    private val mViewModel: PingAnPersonalSupportBankListViewModel by lazy {
        ViewModelProviders.of(this, null).get(PingAnPersonalSupportBankListViewModel::class.java)
    }

    /**
     * The widget builds its view from the context, and the inflater and container go unused.
     */
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return mWidget.createView(requireContext())
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Only the first visibility wires up events, rendering and the fetch, so later returns do
        // not register them twice.
        if (isFirstVisible) {
            mWidget.attachEventHandler(this, this)
            mViewModel.renderWhenStateChanged(this, mWidget)
            mViewModel.getSupportBankList()
        }
    }

    override fun handleEvent(event: Event?) {
        when (event) {
            is Constants.RefreshEvent -> mViewModel.getSupportBankList()
        }
    }
}
