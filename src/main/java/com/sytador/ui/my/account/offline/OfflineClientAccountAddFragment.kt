/*
 * Shows a form for adding an offline bank account to a client and turns widget events into view
 * model updates, picker dialogs or a submit. The widget sends events to handleEvent, and the view
 * model holds the form state and re-renders the widget when it changes. Picker results are written
 * straight into view model properties. Observers are wired once, on first visibility, and when the
 * view model emits the created account, the callback receives it and the screen closes.
 */
package com.sytador.ui.my.account.offline

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.fenlenor.android.mvi.SubmitEvent
import com.fenlenor.bundle.Bundles
import com.fenlenor.rx.life.BackpressureStrategy
import com.fenlenor.rx.life.Defaults
import com.fenlenor.rx.life.LifeMaybe
import com.sytador.dialog.AreaChooseDialog
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.protobuf.payment.SimpleBankList
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore

class OfflineClientAccountAddFragment : BaseFragment(), EventHandler {

    /**
     * Receives the created account; when it is null the result is dropped, but the screen still
     * closes.
     */
    private var onResult: ((offlineBankAccountInfo: OfflineBankAccountInfo) -> Unit)? = null

    fun setOnResult(onResult: ((offlineBankAccountInfo: OfflineBankAccountInfo) -> Unit)?) {
        this.onResult = onResult
    }

    /**
     * getInt returns 0 when the clientID key is absent, and that 0 is what gets sent on submit.
     */
    private val mClientID: Int by lazy {
        // missing arguments fall back to an empty bundle
        Bundles.wrap(arguments ?: Bundle.EMPTY).bundle.getInt("clientID")
    }

    private val mWidget by lazy {
        OfflineClientAccountAddWidget()
    }

    internal val mViewModel by lazy {
        ViewModelProviders.of(this).get(OfflineClientAccountAddViewModel::class.java)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return mWidget.createView(requireContext())
    }

    override fun onVisibilityChanged(visible: Boolean, firstVisible: Boolean) {
        super.onVisibilityChanged(visible, firstVisible)
        // Wiring only on first visibility keeps the observers from being registered again each
        // time the fragment reappears.
        if (firstVisible) {
            mWidget.attachEventHandler(this, this)

            mViewModel.renderWhenStateChanged(this, mWidget)

            mViewModel.toastMsg.observe(this, Observer {
                it.consume { msg -> ToastHelper.show(msg) }
            })

            mViewModel.getOfflineBankAccountInfo().observe(this, Observer {
                it.consume { info ->
                    onResult?.invoke(info)
                    // The callback runs before the back press, so the caller has the account
                    // before this screen is popped.
                    requireActivity().onBackPressed()
                }
            })
        }
    }

    override fun handleEvent(event: Event) {
        when (event.type) {
            OfflineClientAccountAddItemEvent.TYPE -> {
                val name = OfflineClientAccountAddItemEvent.getName(event)
                val value = OfflineClientAccountAddItemEvent.getValue(event)
                mViewModel.updateState(name, value)
            }
            OfflineClientAccountAddItemChooseEvent.TYPE -> {
                val name = OfflineClientAccountAddItemChooseEvent.getName(event)
                // Names other than region, bank and branch are ignored.
                when (name) {
                    "region" -> chooseArea()
                    "bank" -> chooseBank()
                    "branch" -> chooseBankBranck()
                }
            }
            // Submit events are matched by the simple class name, which serves as their type.
            SubmitEvent::class.java.simpleName -> {
                mViewModel.createOfflineClientAccount(mClientID)
            }

        }
    }

    private fun chooseBank() {
        SingleStringListDialog(requireActivity()).title("银行")
            .loadData {
                // The bank list is fetched into the network store, and getData then reads the
                // names from that store state.
                NetworkStore.store().dispatch(NetworkAction.RequestAction("payment.common.bankList", SingleString("Common"), SimpleBankList.ADAPTER, false))
            }
            .getData { state ->
                state.bank().map { it.bankFullName }
            }
            .show {
                // first takes the earliest bank with the picked full name, so duplicate names
                // resolve to that entry.
                mViewModel.bankInfo = NetworkStore.store().state.bank().first { i -> i.bankFullName == it }
            }
    }

    private fun chooseArea() {
        // The picker finishes on an area at level 2 or on one whose mainRegion is 1, and that area
        // becomes the region.
        AreaChooseDialog(requireActivity())
            .finishPredicate { area ->
            area.level == 2 || area.mainRegion == 1
        }.show { _, area ->
            mViewModel.region = area
        }
    }

    private fun chooseBankBranck() {
        // The branch request is tied to the lifecycle and dropped at ON_DESTROY; errors go to the
        // default handler and open no dialog.
        LifeMaybe(mViewModel.getBankBranchList(), lifecycle, Lifecycle.Event.ON_DESTROY, BackpressureStrategy.LATEST)
            .subscribe(Defaults.errorHandler(), Defaults.completeHandler()) { list ->
                SingleStringListDialog(requireActivity()).title("开户支行").gravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    .isSingleLine(false)
                    .isShowFilter(true)
                    .getData {
                        // Branch names are shown with a filter and line wrapping, and the chosen
                        // name maps back to the first branch with that name.
                        list.map {
                            it.branchBankName
                        }
                    }
                    .show { name ->
                        mViewModel.bankBranch = list.first { it.branchBankName == name }
                    }
            }

    }
}
