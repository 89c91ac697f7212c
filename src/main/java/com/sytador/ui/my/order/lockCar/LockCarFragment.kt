/*
 * Drives a screen for confirming the car of one order: LockCarViewModel holds the state and
 * renders it into LockCarWidget, whose view events come back to handleEvent. All wiring happens
 * once, the first time the fragment becomes visible, followed by a fetch of the order detail.
 * Tapping a TitleTextView opens an offline account chooser whose pick goes to the view model;
 * tapping a Button asks the view model to lock the car. A Success state shows a toast and leaves
 * the screen.
 */
package com.sytador.ui.my.order.lockCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.fragment.FragmentNavigator
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.EventHandler
import com.fenlenor.android.mvi.ViewEvent
import com.fenlenor.args.Arguments
import com.sytador.Constants.RefreshEvent
import com.sytador.helper.ToastHelper
import com.sytador.ui.my.account.offline.OfflineClientAccountChooseFragment
import com.sytador.widget.TitleTextView

class LockCarFragment : BaseFragment(), EventHandler {
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return mWidget.createView(requireContext())
    }

    private val mViewModel by lazy {
        ViewModelProviders.of(this, null).get(LockCarViewModel::class.java)
    }

    /**
     * Read on first use; a missing orderID throws NullPointerException, first hit by the detail
     * fetch at first visibility.
     */
    private val orderID: String by lazy {
        Arguments.of(arguments ?: Bundle.EMPTY).bundle.getString("orderID")
            ?: throw NullPointerException("必要参数 orderID 未赋值")
    }

    private val mWidget by lazy {
        LockCarWidget()
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Guarded so observers and the event handler are registered once, not again on each
        // visibility change.
        if (isFirstVisible) {
            mViewModel.renderWhenStateChanged(this, mWidget)
            mWidget.attachEventHandler(this, this)
            mViewModel.fetchOrderDetail(orderID)

            mViewModel.toastMessage.observe(this, Observer { message ->
                message.consume { ToastHelper.show(it) }
            })
            mViewModel.observe(this) { state ->
                if (state == LockCarState.Success) {
                    ToastHelper.show("确认车源成功")
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is RefreshEvent -> {
                mViewModel.fetchOrderDetail(orderID)
            }
            is ViewEvent -> {
                // The tapped view comes from the event's target entry, and its type picks the
                // action.
                val view = event.get("__target__") as View?
                if (view is TitleTextView) {
                    // 选择线下账户
                    FragmentNavigator.of(this).show(Fragment::class.java, {
                        // The state is cast to LockCar, so this works only once the order detail
                        // is showing; in any other state the cast throws.
                        OfflineClientAccountChooseFragment.newInstance((mViewModel.state as LockCarState.LockCar).offlineClientID) { info ->
                            mViewModel.offlineAccountChoose(info)
                        }
                    }, { null })
                } else if (view is Button) {
                    mViewModel.lockCar(orderID)
                }
            }
        }
    }

}
