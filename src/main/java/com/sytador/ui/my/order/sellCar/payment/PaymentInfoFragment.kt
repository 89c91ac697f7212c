/*
 * Shows and edits the payment information of one sell-car order: the widget emits UI events,
 * handleEvent turns them into view model calls, and the view model's state is rendered back into
 * the widget. All wiring happens once, on first visibility, and then the order is fetched. The
 * order id comes from the fragment arguments and is reused for every fetch and save. Choosing an
 * account leads either to an in-process chooser for offline clients or to a routed account chooser
 * screen.
 */
package com.sytador.ui.my.order.sellCar.payment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.fragment.FragmentRouters.fragmentRouter
import com.fenlenor.android.mvi.ContentState
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.fenlenor.android.mvi.SubmitEvent
import com.fenlenor.args.AccountChooseArgs
import com.fenlenor.args.ArgumentReader
import com.sytador.Constants.RefreshEvent
import com.sytador.helper.ToastHelper
import com.sytador.ui.my.account.offline.OfflineClientAccountChooseFragment

class PaymentInfoFragment : BaseFragment(), EventHandler {

    private val mWidget by lazy { PaymentInfoWidget() }

    /**
     * Read on first use, so a missing "orderID" argument throws only when first accessed, in the
     * first fetch.
     */
    private val orderID by lazy {
        ArgumentReader.wrap(arguments ?: Bundle.EMPTY).bundle.getString("orderID")
                ?: throw NullPointerException("\u5fc5\u8981\u53c2\u6570 orderID \u672a\u8d4b\u503c")
    }

    private val mViewModel by lazy { ViewModelProviders.of(this, null).get(PaymentInfoViewModel::class.java) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = mWidget.createView(requireContext())

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Guarding on first visibility keeps handlers and observers from being registered again;
        // rendering is subscribed before fetch so the loaded state reaches the widget.
        if (isFirstVisible) {
            mWidget.attachEventHandler(this, this)
            mViewModel.renderWhenStateChanged(this, mWidget)
            mViewModel.fetch(orderID)
            mViewModel.toastMsg.observe(this, Observer { toast -> toast.consume { ToastHelper.show(it) } })
            with(mViewModel.fragmentFinish) {
                observe(this@PaymentInfoFragment, Observer { backRliveData ->
                    backRliveData.consume {
                        // A finish signal from the view model closes this screen through the
                        // activity's back handling.
                        requireActivity().onBackPressed()
                    }
                })
            }
        }
    }

    override fun handleEvent(event: Event) {
        when {
            event is RefreshEvent -> { // 刷新页面
                mViewModel.fetch(orderID)
                return
            }
            event is SubmitEvent -> {
                // Saving uses the same orderID as fetching.
                mViewModel.savePaymentInfo(orderID)
            }
            else -> {
                when (event.name) {
                    "InputAmountEvent" -> { // 输入了金额
                        val amount = InputAmountEvent.getAmount(event)
                        val isPersonal = InputAmountEvent.isPersonal(event)
                        // Amounts from the personal side go to the second account and all others
                        // go to the first.
                        if (isPersonal) {
                            mViewModel.inputSecondAccountAmount(amount)
                        } else {
                            mViewModel.inputFirstAccountAmount(amount)
                        }
                    }
                    "ChooseAccountEvent" -> { // 选择了账户
                        // Choosing an account expects loaded content: the state must be a
                        // ContentState holding a PaymentInfoState, or this cast throws.
                        val state = (mViewModel.state as ContentState).content as PaymentInfoState
                        val isPersonal = ChooseAccountEvent.isPersonal(event)
                        if (state.offline) {
                            // 离线客户跳转到账号选择
                            fragmentRouter.show(Fragment::class.java, {
                                // The chosen bank info is passed back with the same isPersonal
                                // flag, so it fills the side that was tapped.
                                OfflineClientAccountChooseFragment.newInstance(state.offlineClientID) { bankInfo -> // 选择了银行账号
                                    mViewModel.setOfflineBankInfo(isPersonal, bankInfo)
                                }
                            }, { null })
                        } else {
                            // 线上客户跳转到账号选择
                            val bankInfo = (mViewModel.state as ContentState).content as PaymentInfoState
                            // The args bundle is built and then read back, so channel and personal
                            // must both be set or an IllegalArgumentException is thrown.
                            val bundle = AccountChooseArgs.create(bankInfo.paymentChannelName, isPersonal).args.bundle
                            val params = ArrayList<String>(2)
                            val channel = bundle.getString("channel")
                                    ?: throw IllegalArgumentException("\u672a\u8bbe\u7f6e\u5fc5\u9700\u53c2\u6570 channel")
                            // The channel is URI-encoded because it becomes part of a query
                            // string.
                            params.add("channel=" + Uri.encode(channel))
                            val personal = bundle.get("personal") as? Boolean
                                    ?: throw IllegalArgumentException("\u672a\u8bbe\u7f6e\u5fc5\u9700\u53c2\u6570 personal")
                            // The flag is sent as a single letter, T or F.
                            params.add("personal=" + (if (personal) "T" else "F"))
                            // For channel "abc" and personal true, the route is
                            // "user/account/choose?channel=abc&personal=T".
                            fragmentRouter.navigate(params.joinToString(separator = "&", prefix = "user/account/choose?"))
                        }
                    }
                }
            }
        }
    }
}
