/*
 * Shows the user's bank cards as a pull-to-refresh list inside a state layout that switches
 * between loading, error, empty and content views. Card data takes two paths. loadBankCard sends a
 * network request through the shared store and watches only that request's completion, to stop the
 * refresh spinner and choose the error, empty or content view. observeBankCardList watches the
 * store's account state and pushes personalAccountList into the bankCardList LiveData that the
 * RecyclerView is bound to. onVisibilityChanged starts the state observer on first visibility and
 * reloads each time the fragment becomes visible.
 */
package com.sytador.ui.my.account

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.BankCardInfoRoutes
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setOnBindView
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.BankCardBackgroundManager
import com.sytador.helper.createTextView
import com.sytador.helper.pt
import com.sytador.helper.updateValue
import com.sytador.layout.titleBar
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.protobuf.cooperation.PersonalAccountList
import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.stateLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class BankCardFragment : VisibilityAwareFragment() {
    /**
     * Resolved lazily on first use, which is a click or a title-bar action, so the parent
     * navigation is looked up only once the fragment is in its hierarchy.
     */
    private val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }
    /**
     * Both lateinit views are assigned in onCreateView; calling loadBankCard or
     * observeBankCardList before that throws UninitializedPropertyAccessException.
     */
    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Written only by observeBankCardList and read only by the RecyclerView binding in
     * onCreateView, so it always mirrors the store's account list.
     */
    private val bankCardList = MutableLiveData<List<PersonalAccount>>()

    /**
     * Called on every visibility, on pull-to-refresh and from the error button. It switches to
     * loading first because the completion handler below only picks empty or content while the
     * state view is still loading.
     */
    fun loadBankCard() {
        stateView.showLoading()
        // The request key must match the one given to fetchFinishObserve below, or the completion
        // is never seen.
        store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.personalAccount.list", null,
                PersonalAccountList.ADAPTER, false))
        fetchFinishObserve("cooperation.fastPayment.personalAccount.list")
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Runs before the failure check, so the spinner stops on both success and
                    // failure.
                    swipeRefreshLayout.isRefreshing = false
                    // status 3: the request failed
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        stateView.showError()
                        return@subscribeBy
                    }
                    // If the state observer has already switched to content or empty, this check
                    // leaves that choice alone. For example, a store update with 3 accounts that
                    // arrives before completion shows content, and completion then changes
                    // nothing.
                    if (stateView.isLoading()) {
                        val list = it.value.orNull() as? PersonalAccountList
                        // A null value, a null list and an empty list all count as empty through
                        // the ?: true fallback.
                        if (list?.list?.isEmpty() ?: true) {
                            stateView.showEmpty()
                        } else {
                            stateView.showContent()
                        }
                    }
                }
    }

    /**
     * distinctUntilChanged skips re-emitting an unchanged account list, so the adapter is not
     * rebound for unrelated state changes. onVisibilityChanged calls this only once.
     */
    private fun observeBankCardList() {
        store
                .observeState()
                .map { it.account.personalAccountList }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Feeds the LiveData that the RecyclerView's bindItems binding reads.
                    bankCardList.updateValue(it)
                    if (it.isEmpty()) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                    }
                }
    }

    /**
     * Builds one card row. Each child registers a ViewModelBinding for PersonalAccount that maps
     * one property of the bound account onto that child, and the final binding on the row itself
     * installs the click handler.
     */
    private fun createBankCardView(ui: AnkoContext<Context>): ConstraintLayout = ui.run {
        constraintLayout {
            lparams(matchParent, wrapContent) {
                horizontalMargin = 15.pt
            }

            val imgIcon = imageView {
                // applyConstraintSet connects views by id, so every constrained child needs a
                // generated one.
                id = View.generateViewId()

                // Loads bankSimpleIcon at 44pt square with cover scaling, cropped to a circle with
                // a 7pt border in colour -1, which as an ARGB int is opaque white.
                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    it.property(PersonalAccount::bankInfo) { b ->
                        b.setSetter { view: ImageView, info: SimpleBankInfo ->
                            ImageLoaders.create(view)
                                    .load(info.bankSimpleIcon)
                                    .resize(44.pt, 44.pt, ScaleMode.cover)
                                    .circleCrop()
                                    .border(-1, 7f.ptToPx)
                                    .into(view)
                        }
                    }
                }
            }.lparams(44.pt, 44.pt)

            // Width 0 combined with start and end constraints stretches the name between the icon
            // and the card's end margin.
            val txtBankName = createTextView {
                setTextColor(Color.WHITE)
                textSize = Constants.TextSize.primary()

                // The converter falls back from the short name to the full name, then to an empty
                // string when both are null or blank.
                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    it.property(PersonalAccount::bankInfo) { b ->
                        b.setConverter { info: SimpleBankInfo ->
                            info.bankShortName.takeUnless { it.isNullOrBlank() }
                                    ?: info.bankFullName.takeUnless { it.isNullOrBlank() }
                                    ?: ""
                        }.setSetter { view: TextView, text: CharSequence ->
                            if ((view.text?.toString() ?: "") != text) {
                                view.text = text
                                if (view is EditText) {
                                    view.setSelection(text.length)
                                }
                            }
                        }
                    }
                }
            }.lparams(0, wrapContent)

            // cardTypeName is shown as-is, with no converter.
            val txtBankType = createTextView {
                setTextColor(Color.WHITE)

                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    it.property(PersonalAccount::cardTypeName) { b ->
                        b.setSetter { view: TextView, text: CharSequence ->
                            if ((view.text?.toString() ?: "") != text) {
                                view.text = text
                                if (view is EditText) {
                                    view.setSelection(text.length)
                                }
                            }
                        }
                    }
                }
            }

            // The converter turns each '*' into a bullet and appends two spaces after every fourth
            // character. For example, "1234****5678" becomes "1234  ••••  5678  ", with trailing
            // spaces whenever the length is a multiple of 4.
            val txtBankNum = createTextView {
                setTextColor(Color.WHITE)
                textSize = Constants.TextSize.primary()

                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    it.property(PersonalAccount::maskedCardNo) { b ->
                        b.setConverter { number: String ->
                            buildString {
                                var length = 0
                                number.forEach {
                                    ++length
                                    when (it) {
                                        '*' -> {
                                            append("•")
                                        }
                                        else -> append(it)
                                    }
                                    if (length % 4 == 0) {
                                        append("  ")
                                    }
                                }
                            }
                        }.setSetter { view: TextView, text: CharSequence ->
                            if ((view.text?.toString() ?: "") != text) {
                                view.text = text
                                if (view is EditText) {
                                    view.setSelection(text.length)
                                }
                            }
                        }
                    }
                }
            }

            // The icon sits at the top-left with 26pt and 25pt margins, the name sits to its
            // right, and the type sits under the name. The number sits 24pt under the type and is
            // tied to the parent bottom, which sets the card's height.
            applyConstraintSet {
                imgIcon {
                    connect(
                            TOP to TOP of PARENT_ID margin 26.pt,
                            START to START of PARENT_ID margin 25.pt
                    )
                }
                txtBankName {
                    connect(
                            TOP to TOP of imgIcon,
                            START to END of imgIcon margin 8.pt,
                            END to END of PARENT_ID margin 25.pt
                    )
                }
                txtBankType {
                    connect(
                            TOP to BOTTOM of txtBankName,
                            START to START of txtBankName
                    )
                }
                txtBankNum {
                    connect(
                            TOP to BOTTOM of txtBankType margin 24.pt,
                            BOTTOM to BOTTOM of PARENT_ID margin 25.pt,
                            START to START of txtBankType
                    )
                }
            }

            // Binds the whole account rather than one property, so each bind replaces the click
            // listener with one that captures the current row's account.
            ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                it.value { b ->
                    b.setSetter { layout: ConstraintLayout, account: PersonalAccount ->
                        layout.setOnClickListener {
                            val nav = parentNav
                            // Route extras are built from accountId and read back as "id". A
                            // missing or non-String id throws IllegalArgumentException before any
                            // navigation happens.
                            val bundle = BankCardInfoRoutes.byId(account.accountId).route.extras
                            val id = bundle.get("id") as? String
                                    ?: throw IllegalArgumentException("\u672a\u8bbe\u7f6e\u5fc5\u9700\u53c2\u6570 id")
                            // The id is URL-encoded with Uri.encode so characters such as & or =
                            // cannot break the query string.
                            FragmentTask.navigateToName(nav, StringBuilder("user/account/bankCard/info").append("?").append("id=")
                                    .append(Uri.encode(id)).toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the screen with Anko and assigns swipeRefreshLayout and stateView, which loadBankCard
     * relies on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            requireContext().verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                setBackgroundColor(Constants.Color.BACKGROUND)
                titleBar {
                    it.title = "银行卡"
                    it.enableGoBack { requireActivity().onBackPressed() }
                    // The 16 by 16 add icon opens the add-card route; the list reloads on return
                    // because visibility triggers loadBankCard.
                    it.imgRight(R.drawable.ic_nav_img_add, 16, 16) {
                        FragmentTask.navigateToName(parentNav, "user/account/bankCard/add")
                    }
                }
                divider(true)
                swipeRefreshLayout = swipeRefreshLayout {
                    stateView = stateLayout {
                        emptyIcon(R.drawable.pic_tips_nobankcard)
                        emptyMessage("暂无银行卡信息")
                        // Retrying from the error view restarts the full load, which first shows
                        // loading again.
                        errorButton { loadBankCard() }

                        contentView {
                            val data: LiveData<List<PersonalAccount>> = bankCardList
                            recyclerView {
                                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                        // Swallow layout errors instead of crashing
                                        try {
                                            super.onLayoutChildren(recycler, state)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }.apply {
                                    // Row views are recycled when the RecyclerView detaches from
                                    // its window, so they can be reused rather than leaked with
                                    // it.
                                    recycleChildrenOnDetach = true
                                }
                                // Default creator; item views are set through setViewCreator below
                                adapter = MultiTypeAdapter { _: AnkoContext<Context>, _: Class<PersonalAccount> -> TODO() }
                                // Animations are disabled so rebinding rows on each list update
                                // does not flash.
                                itemAnimator = null
                                overScrollMode = View.OVER_SCROLL_NEVER

                                addSpacingDecoration {
                                    setDividerSize(Constants.Size.spacing())
                                }
                                setViewCreator { ui: AnkoContext<Context>, _: Class<*> ->
                                    createBankCardView(ui)
                                }
                                // The row view's bindings receive the account through
                                // DataBindingRegistry.dispatch. The background is chosen from the
                                // position, so card colours follow row order rather than the
                                // account. Its load ends on detach through takeUntilDetach.
                                setOnBindView { view: View, account: PersonalAccount, position: Int ->
                                    DataBindingRegistry.dispatch(view, account)
                                    BankCardBackgroundManager.loadBackground(position)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .takeUntilDetach(this)
                                            .subscribeBy {
                                                view.background = it
                                            }
                                }

                                // bindItems hands each new bankCardList value to the adapter, so
                                // the list redraws whenever observeBankCardList posts.
                                ViewModelBinding(this, data.javaClass, data).configureLiveData {
                                    it.value { b ->
                                        b.bindItems()
                                    }
                                }
                            }
                        }
                    }
                    // Pull-to-refresh reloads, and the completion handler in loadBankCard resets
                    // isRefreshing.
                    setOnRefreshListener {
                        loadBankCard()
                    }
                }
            }

    override fun onVisibilityChanged(isVisible: Boolean, isFirst: Boolean) {
        super.onVisibilityChanged(isVisible, isFirst)
        // Guarded by isFirst so that only one store subscription is ever made, however often the
        // fragment becomes visible.
        if (isFirst) {
            observeBankCardList()
        }
        // Reloads every time the fragment is shown, including when returning from the add or info
        // screens.
        if (isVisible) {
            loadBankCard()
        }
    }
}
