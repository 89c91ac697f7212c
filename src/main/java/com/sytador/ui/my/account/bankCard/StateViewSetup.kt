/*
 * Builds the bank card screen's state view: an empty icon and message, a retry button for errors,
 * and a vertical RecyclerView as the content. Each row comes from the fragment's
 * createBankCardView, is sized by BankCardItemSizeSetup, has its BankCardInfo bound, and gets a
 * background chosen by its position. A DataBinder then links the RecyclerView to the fragment's
 * bankCardList LiveData through BankCardBindingInit and BankCardBindingSetup.
 */
package com.sytador.ui.my.account.bankCard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.DataBinder
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.extensions.bindTo
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.ui.adapterView.recyclerview.ItemAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindItem
import com.fenlenor.ui.adapterView.recyclerview.itemSize
import com.fenlenor.ui.adapterView.recyclerview.itemView
import com.sytador.R
import com.sytador.helper.BankCardBackgroundManager
import com.sytador.widget.StateViewBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.recyclerview.v7.recyclerView

class StateViewSetup(val fragment: BankCardListFragment) :
    (StateViewBuilder) -> Unit {
    override fun invoke(stateView: StateViewBuilder) {
        stateView.emptyIcon(R.drawable.empty_bankcard)
        stateView.emptyMessage("暂无银行卡信息")
        stateView.errorButton(ErrorRetryAction(fragment))
        stateView.contentView {
            recyclerView {
                val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                        // Any exception from the normal layout pass is caught, so the list can be
                        // left partly laid out rather than crashing the screen.
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            // layout errors are swallowed
                        }
                    }
                }
                // Child views go back to the recycler when the RecyclerView is detached from its
                // window.
                linearLayoutManager.recycleChildrenOnDetach = true
                layoutManager = linearLayoutManager
                adapter = ItemAdapter(BankCardAdapterFactory)
                // With no animator, list changes show up at once.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                itemSize(this, BankCardItemSizeSetup)
                // The item type is ignored, so every row is built by createBankCardView.
                itemView(this) { ui: AnkoContext<Context>, _: Class<*> ->
                    fragment.createBankCardView(ui)
                }
                bindItem(this) { view: View, info: BankCardInfo, position: Int ->
                    DataBindingRegistry.bind(view, info)
                    // The background for this position is observed on the main thread, tied to
                    // this RecyclerView with bindTo, and set on the row when it arrives.
                    BankCardBackgroundManager.loadBackground(position).observeOn(AndroidSchedulers.mainThread())
                        .bindTo(this@recyclerView)
                        .subscribeBy { drawable: Drawable -> view.background = drawable }
                }
                // The runtime class of the LiveData object is passed as the source type.
                DataBinder(this, fragment.bankCardList.javaClass, fragment.bankCardList)
                    .bind(BankCardBindingInit)
            }
        }
    }

}
