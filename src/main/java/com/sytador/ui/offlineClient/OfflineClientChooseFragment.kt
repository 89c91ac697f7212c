/*
 * Lets the user pick or create an offline client. The widget builds the view and raises events,
 * and handleEvent sends typing and clicks to the view model, while a chosen client goes to
 * onResult before the screen closes. Wiring is done once, on first visibility, so repeated
 * visibility changes do not attach handlers or observers twice.
 */
package com.sytador.ui.offlineClient

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.mvi.ClickEvent
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.fenlenor.android.mvi.OneTimeEvent
import com.fenlenor.android.mvi.TextChangedEvent
import com.sytador.helper.toast
import com.sytador.protobuf.cooperation.OfflineClientSimpleInfo

class OfflineClientChooseFragment : BaseFragment(), EventHandler {
    companion object

    private val mViewModel by lazy {
        ViewModelProviders.of(this, null).get(OfflineClientChooseViewModel::class.java)
    }

    private val mWidget by lazy {
        OfflineClientChooseWidget()
    }

    /**
     * If left null, a chosen client is dropped but the screen still closes.
     */
    var onResult: ((OfflineClientSimpleInfo) -> Unit)? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) = mWidget.createView(requireContext())

    override fun onVisibilityChanged(
        visible: Boolean,
        isFirstVisible: Boolean
    ) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (isFirstVisible) {
            mWidget.attachEventHandler(this, this)
            mViewModel.renderWhenStateChanged(this, mWidget)

            mViewModel.toastEvent.observe(this, Observer<OneTimeEvent> {
                it.consume { message: String -> toast(message) }
            })
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is TextChangedEvent -> {
                mViewModel.setOfflineClientName(event.text.toString())
            }
            is ClickEvent -> {
                // Any click event triggers client creation, and the source view is not checked.
                mViewModel.createOfflineClient()
            }
            else -> when (event.type) {
                OfflineClientChooseEvent.TYPE -> {
                    onResult?.invoke(OfflineClientChooseEvent.getClientInfo(event))
                    // Runs after onResult so the caller gets the client before the screen leaves.
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
