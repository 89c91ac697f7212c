/*
 * Shows the user's personal bank accounts as a list and lets them pick one. The first time the
 * fragment becomes visible, it dispatches a network request for the list and subscribes to the
 * store's personalAccountList. Each distinct list is pushed into accountList, which the recycler
 * view is bound to. Each row comes from createBankCardView, whose bindings fill the icon, the two
 * labels and the check mark from the bound PersonalAccount. The check mark follows the store's
 * lastUsePersonalAccountID, and tapping a row dispatches AccountSelectAction and then leaves the
 * screen.
 */
package com.sytador.ui.my.account

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.labelView
import com.sytador.helper.pt
import com.sytador.helper.setValueIfNew
import com.sytador.layout.titleBar
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.protobuf.cooperation.PersonalAccountList
import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.store.AccountSelectAction
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.widget.divider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class BankCardChooseFragment : VisibilityAwareFragment() {

    /**
     * Resolved on first access and used by the title bar's add button.
     */
    val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }

    /**
     * Written only from the store subscription in onVisibilityChanged, through setValueIfNew; the
     * recycler's binding in onCreateView reads it.
     */
    val accountList = MutableLiveData<List<PersonalAccount>>()

    /**
     * Builds one row: icon, a column of two labels, and a check mark. Every child binds to
     * PersonalAccount through its own ViewModelBinding created with null data, so what a row shows
     * depends on the item bound to it.
     */
    fun AnkoContext<Context>.createBankCardView(): LinearLayout = linearLayout {
        horizontalPadding = 18.pt
        topPadding = 16.pt
        bottomPadding = 16.pt
        gravity = Gravity.CENTER_VERTICAL
        backgroundColor = Color.WHITE
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

        imageView {
            // The icon comes from bankInfo.bankSimpleIcon, resized to 36pt square with cover
            // scaling to match the view's lparams.
            ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                it.property(PersonalAccount::bankInfo) { b ->
                    b.setSetter { view: ImageView, bankInfo: SimpleBankInfo ->
                        ImageLoaders.create(view)
                            .load(bankInfo.bankSimpleIcon)
                            .resize(36.pt, 36.pt, ScaleMode.cover)
                            .into(view)
                    }
                }
            }
        }.lparams(36.pt, 36.pt)

        // Zero width with weight 1 makes this column take all space left between the 36pt icon and
        // the 18pt check mark.
        verticalLayout {
            labelView {
                textSize = Constants.TextSize.normal
                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    it.property(PersonalAccount::bankInfo, block = BankCardChooseDisplayBinding())
                }
            }
            labelView {
                textSize = Constants.TextSize.normal
                ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                    // The second label, 6pt below the first, shows listItemName.
                    it.property(PersonalAccount::listItemName, block = BankCardChooseTextBinding())
                }
            }.lparams {
                topMargin = 6.pt
            }
        }.lparams(0, wrapContent) {
            weight = 1f
            horizontalMargin = 11.pt
        }

        imageView {
            setImageResource(R.drawable.ic_check)
            // Hidden until the store's last-used account ID equals this row's accountId.
            visibility = View.GONE
            ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
                it.property(PersonalAccount::accountId) { b ->
                    b.setSetter { imgView: ImageView, accountID: String ->
                        // drop the subscription left by the previous account bound to this view
                        (imgView.tag as? Disposable).disposeSafely()
                        // The Disposable is kept in the tag so the next bind of this recycled view
                        // can find and end it; takeUntilDetach also ends it when the view
                        // detaches, and distinctUntilChanged skips state updates that leave the
                        // selected ID unchanged. Example: a row bound to ID "A" shows the mark
                        // while the last-used ID is "A", and hides it when the ID becomes "B".
                        imgView.tag = store.observeState()
                            .map { it.account.lastUsePersonalAccountID }
                            .distinctUntilChanged()
                            .takeUntilDetach(imgView)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                imgView.visibility = if (it == accountID) View.VISIBLE else View.GONE
                            }
                    }
                }
            }
        }.lparams(18.pt, 14.pt)

        // Binds the row layout itself, so each bind installs a click listener for that row's
        // account and replaces the listener from the previous account.
        ViewModelBinding(this, PersonalAccount::class.java, null).configureLiveData {
            it.value { b ->
                b.setSetter { layout: _LinearLayout, account: PersonalAccount ->
                    layout.setOnClickListener {
                        store.dispatch(AccountSelectAction(account.accountId))
                        // The selection is dispatched before leaving. If the parent nav does not
                        // handle the back press, the whole activity is finished instead.
                        if (!NavManager.findParentNav(this@BankCardChooseFragment).handleBackPress()) {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().verticalLayout {
            backgroundColor = Constants.Color.background
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

            titleBar {
                it.title = "选择银行卡"

                it.enableGoBack {
                    // The back arrow goes through the activity's onBackPressed rather than the nav
                    // stack directly.
                    requireActivity().onBackPressed()
                }
                it.imgRight(R.drawable.ic_add_item, 16, 16) {
                    // The plus icon opens the add-card route on the parent nav.
                    FragmentTask.navigateToName(parentNav, "user/account/bankCard/add")
                }
            }
            divider(true)

            recyclerView {
                // recycleChildrenOnDetach returns the rows to the recycled pool when the
                // RecyclerView is detached.
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        // exceptions thrown while laying out children are ignored
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }.apply { recycleChildrenOnDetach = true }
                adapter = MultiTypeAdapter { _: AnkoContext<Context>, _: Class<PersonalAccount> -> TODO() }
                // With no item animator, list changes are applied without change animations.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER

                addSpacingDecoration {
                    setDividerSize(Constants.Size.itemSpacing)
                }

                // Every row view is built by createBankCardView.
                setViewCreator { ui, _ ->
                    ui.createBankCardView()
                }

                // Binds the recycler to accountList, with PersonalAccount as the item type, so
                // each new list value refreshes the rows.
                ViewModelBinding(this, accountList.javaClass, accountList).configureLiveData {
                    it.value { b ->
                        b.initBindable<PersonalAccount, MutableLiveData<List<PersonalAccount>>>()
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The request and subscription are set up once; later visibility changes reuse the same
        // subscription, which lasts until takeUntilLifecycle ends it.
        if (isFirstVisible) {
            // The response is decoded with PersonalAccountList.ADAPTER; the request carries a null
            // body.
            store.dispatch(
                NetworkAction.RequestAction(
                    "cooperation.fastPayment.personalAccount.list",
                    null,
                    PersonalAccountList.ADAPTER,
                    false
                )
            )
            // distinctUntilChanged keeps unrelated state changes from re-emitting the same list.
            store.observeState()
                .map { it.account.personalAccountList }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { list ->
                    accountList.setValueIfNew(list)
                }
        }
    }
}
