/*
 * Shows a list of corporate accounts and lets the user pick one, with the whole screen built in
 * code through Anko builders. The first time the fragment becomes visible, it dispatches a network
 * request through the global store. It also subscribes to the store's corporate account list and
 * pushes each emission into a LiveData that drives the RecyclerView. Each row comes from
 * createAccountView, whose binding setter fills the bank icon and texts and marks the last-used
 * account. Tapping a row dispatches the selection and then navigates back through the parent
 * navigation task.
 */
package com.sytador.ui.my.order.sellCar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.textLabel
import com.sytador.helper.updateValue
import com.sytador.layout.titleBar
import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.CorporateAccountList
import com.sytador.store.AccountSelectAction
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.widget.divider
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class CorporateAccountChooseFragment : VisibilityAwareFragment() {
    /**
     * Resolved lazily on first use, which in this code is a row tap, so the parent lookup runs
     * then rather than when the fragment is constructed.
     */
    val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }
    /**
     * Written only by the store subscription in onVisibilityChanged, so it holds no value until
     * the store first emits after that point.
     */
    val mCorporateAccountList = MutableLiveData<List<CorporateAccount>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().verticalLayout {
            lparams(matchParent, matchParent)
            backgroundColor = Constants.Color.pageBackground
            titleBar {
                it.title = "选择收款公户"
                it.enableGoBack {
                    requireActivity().onBackPressed()
                }
            }
            divider(true)
            // Passed to the binding as read-only LiveData, so the list view can observe it but not
            // write to it.
            val accountList: LiveData<List<CorporateAccount>> = mCorporateAccountList
            recyclerView {
                val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            // layout failures are ignored
                        }
                    }
                }
                // Children are recycled into the shared pool when the RecyclerView detaches from
                // its window.
                layoutManager.recycleChildrenOnDetach = true
                this.layoutManager = layoutManager
                // item views come from the view creator set below
                adapter = MultiTypeAdapter<CorporateAccount> { _, _ -> TODO() }
                // With no item animator, list refreshes from the binding apply at once without
                // change animations.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                addSpacingDecoration { setDividerSize(Constants.Size.itemSpacing) }
                // Every row is built by createAccountView, and each row carries its own binding
                // that fills it per account.
                setViewCreator { ui, _ ->
                    createAccountView(ui)
                }
                // Observes accountList, and on each new list value bindItems hands the items to
                // the list.
                ViewModelBinding(this, accountList.javaClass, accountList).configureLiveData {
                    it.value { b -> b.bindItems() }
                }
            }
        }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The isFirstVisible check means the request and the subscription are each set up once,
        // not again each time the fragment becomes visible. takeUntilLifecycle then ends the
        // subscription with this fragment's lifecycle.
        if (isFirstVisible) {
            store.dispatch(NetworkAction.RequestAction(
                "cooperation.payment.corporateAccountList",
                null,
                CorporateAccountList.ADAPTER,
                false))
            // Maps every store state to just the corporate account list and moves delivery to the
            // main thread before the LiveData is updated.
            store.observeState()
                .map { it.account.corporateAccountList }
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this@CorporateAccountChooseFragment)
                .subscribeBy {
                    mCorporateAccountList.updateValue(it)
                }
        }
    }

    fun createAccountView(ui: AnkoContext<Context>): LinearLayout =
        with(ui) {
            linearLayout {
                // RecyclerView.LayoutParams are used because this row is a direct child of the
                // RecyclerView.
                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                backgroundColor = Color.WHITE
                horizontalPadding = dp(16)
                verticalPadding = dp(18)
                gravity = Gravity.TOP
                val imgIcon = imageView().lparams(dp(36), dp(36))
                // These are declared lateinit outside the nested builder so the bind setter below
                // can reach the text views assigned inside it.
                lateinit var txtBankName: TextView
                lateinit var txtBankInfo: TextView
                lateinit var txtCorporate: TextView
                verticalLayout {
                    gravity = Gravity.TOP
                    txtBankName = textLabel {
                        textColor = Constants.Color.textPrimary
                        textSize = Constants.TextSize.normal
                    }

                    txtBankInfo = textLabel {
                        textSize = Constants.TextSize.normal
                    }.lparams { topMargin = dp(6) }

                    txtCorporate = textLabel {
                        textSize = Constants.TextSize.normal
                    }.lparams { topMargin = dp(6) }
                }.lparams(0, wrapContent) {
                    weight = 1f
                    leftMargin = dp(10)
                }
                val imgSelected = imageView {
                    imageResource = R.drawable.img_select
                    // Hidden until the setter finds this row is the last-used account.
                    visibility = View.GONE
                }.lparams(dp(18), dp(14)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                // This row binding starts with no source, and its setter receives the row layout
                // and the CorporateAccount each time the row is bound.
                ViewModelBinding(this, CorporateAccount::class.java, null).configureLiveData {
                    it.value { b ->
                        b.setSetter { layout: _LinearLayout, account: CorporateAccount ->
                            val bankInfo = account.bankInfo

                            // prefer the simple icon, fall back to the full icon when it is blank
                            ImageLoaders.create(imgIcon)
                                .load(bankInfo.bankSimpleIcon.takeUnless { it.isNullOrBlank() }
                                    ?: bankInfo.bankIcon ?: "")
                                .resize(dp(36), dp(36), ScaleMode.cover)
                                .into(imgIcon)

                            // The full bank name is shown, or the short name when the full name is
                            // null.
                            txtBankName.text = bankInfo.bankFullName ?: bankInfo.bankShortName
                            txtBankInfo.text = account.maskedCardNo
                            txtCorporate.text = account.maskedOwnerName
                            // The last-used id is read from store.state at bind time, so the mark
                            // changes only when the row is bound again.
                            imgSelected.visibility =
                                if (account.accountId == store.state.account.lastUseCorporateAccountID) View.VISIBLE
                                else View.GONE
                            // The listener is replaced on every bind and captures that bind's
                            // account, so a recycled row acts on the account it currently shows.
                            layout.setOnClickListener {
                                // The selection is dispatched to the store before navigating back,
                                // so it is recorded before this screen leaves.
                                store.dispatch(AccountSelectAction(account.accountId, false))
                                parentNav.handleBackPress()
                            }
                        }
                    }
                }
            }
        }
}
