/*
 * Lets the user pick an offline bank account: the widget renders view-model state and sends events
 * back here, which refresh the list, open the add screen or report the pick. On first visibility
 * it binds rendering and events, then fetches the list for offlineClientID, so the ID should be
 * set before then. A pick goes to onResult and closes the screen; an account created on the add
 * screen is prepended through AddNewAccountInfo.
 */
package com.sytador.ui.my.account.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.fragment.FragmentNavigator
import com.fenlenor.android.mvi.AddEvent
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.fenlenor.router.Router
import com.fenlenor.router.Routes
import com.sytador.Constants
import com.sytador.protobuf.payment.OfflineBankAccountInfo

class OfflineClientAccountChooseFragment : BaseFragment(), EventHandler {

    /**
     * Stays 0 until setOfflineClientID is called, and the first fetch sends whatever value is held
     * here.
     */
    private var offlineClientID = 0


    private var onResult: ((OfflineBankAccountInfo) -> Unit)? = null

    private val mWidget by lazy { OfflineClientAccountChooseWidget() }
    internal val mViewModel by lazy { ViewModelProviders.of(this, null).get(OfflineClientAccountChooseViewModel::class.java) }


    fun setOfflineClientID(offlineClientID: Int) {
        this.offlineClientID = offlineClientID
    }

    fun setOnResult(data: (OfflineBankAccountInfo) -> Unit) {
        onResult = data
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return mWidget.createView(requireContext())
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Binding only on the first visibility means later shows do not attach the renderer or
        // handler again, nor refetch.
        if (isFirstVisible) {
            mViewModel.renderWhenStateChanged(this, mWidget)
            mWidget.attachEventHandler(this, this)
            mViewModel.fetchAccountList(offlineClientID)
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Constants.RefreshEvent -> {
                mViewModel.fetchAccountList(offlineClientID)
            }
            is AddEvent -> {
                // Reads clientID back out of the create route's params; if it is missing or not an
                // Int, the throw stops the add flow.
                val clientID = Routes.offlineAccountCreate(offlineClientID).request.params["clientID"] as? Int
                    ?: throw IllegalArgumentException("\u672a\u8bbe\u7f6e\u5fc5\u9700\u53c2\u6570 clientID")
                val result = Router.build("user/account/offline/create?clientID=$clientID").toFragment()
                if (result.isPresent()) {
                    val fragment = result.get() as OfflineClientAccountAddFragment
                    // a newly created account goes to the top of the list
                    fragment.setOnResult { info ->
                        mViewModel.setState(AddNewAccountInfo(info))
                    }
                    FragmentNavigator.of(this).showFragment(OfflineClientAccountAddFragment::class.java, { fragment }, { null })
                }
            }
            else -> {
                if ("OfflineClientAccountChooseEvent" == event.type()) {
                    onResult?.invoke(OfflineClientAccountChooseEvent.getInfo(event))
                    // The callback runs before the back press, so the caller receives the account
                    // before this screen leaves.
                    requireActivity().onBackPressed()
                }

            }
        }
    }
}
