/*
 * Builds a screen that lists supported banks under a title bar whose back button goes back in the
 * current activity. A state layout wraps the list and shows a loading, error, empty or content
 * view. createView must run before render, because it sets both lateinit fields that render uses.
 * render picks the view from the state's status and, for content, passes the bank list to the
 * adapter. Each row is a single label showing the bank's name with its icon.
 */
package com.sytador.ui.my.account.pingAn.bank

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.android.app.AppManager
import com.fenlenor.android.mvi.Status
import com.fenlenor.android.mvi.ViewState
import com.fenlenor.android.mvi.Widget
import com.fenlenor.android.widget.Label
import com.fenlenor.android.widget.label
import com.fenlenor.android.widget.list.ItemAdapter
import com.fenlenor.android.widget.list.ItemView
import com.fenlenor.android.widget.list.adapter
import com.fenlenor.android.widget.list.setupList
import com.fenlenor.extensions.dpInt
import com.fenlenor.image.loader.ImageLoader
import com.fenlenor.ui.StateView
import com.fenlenor.ui.adapterView.recyclerview.addDivider
import com.fenlenor.ui.adapterView.recyclerview.setAreItemsSameJudge
import com.sytador.Constants
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.SimpleBankInfo
import com.sytador.widget.stateLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class PingAnPersonalSupportBankListWidget : Widget<ViewState<List<SimpleBankInfo>>>() {

    /**
     * Set only inside createView, so calling render first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ItemAdapter

    private lateinit var stateView: StateView

    override fun createView(ctx: Context): View = with(ctx) {
        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

            titleBar {
                it.title = "支持银行"
                it.enableGoBack {
                    AppManager.getActivity().onBackPressed()
                }
            }

            stateView = stateLayout {
                errorButton {
                    // The retry button only dispatches a refresh event; whatever handles that
                    // event does the reload.
                    dispatchEvent(Constants.RefreshEvent)
                }
                contentView {
                    recyclerView {
                        setupList()
                        // With no item animator, list changes from submitList show without change
                        // animations.
                        itemAnimator = null

                        addDivider {
                            spaceSize = 1

                            spaceColor = Constants.Color.divider
                        }

                        mAdapter = adapter {
                            // Two entries are the same bank when their ids match
                            setAreItemsSameJudge { old, new ->
                                old.bankId == new.bankId
                            }

                            addFlowComponentType(SimpleBankInfo::class) { BankInfoView() }
                        }
                    }
                }
            }.apply {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            }
        }
    }

    override fun render(state: ViewState<List<SimpleBankInfo>>) {
        when (state.status) {
            // Any status other than LOADING, ERROR or EMPTY falls to the else branch and is drawn
            // as content.
            Status.LOADING -> stateView.showLoading()
            Status.ERROR -> stateView.showError()
            Status.EMPTY -> stateView.showEmpty()
            else -> {
                stateView.showContent()
                // The ids judge set up in createView decides which old and new entries are the
                // same row.
                mAdapter.submitList(state.data)
            }
        }
    }

    private class BankInfoView : ItemView<SimpleBankInfo> {

        private lateinit var labInfo: Label

        override fun onCreateView(ctx: Context): View = with(ctx) {
            label {
                // Keeps the label so render can update this row without looking it up again.
                labInfo = this
                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)

                setBackgroundColor(Color.WHITE)
                textColor = Constants.Color.text
                textSize = Constants.TextSize.normal

                verticalPadding = dpInt(12)
                horizontalPadding = dpInt(15)

                iconPadding = dpInt(8)
            }
        }

        override fun render(position: Int, state: SimpleBankInfo) {
            // The full name wins, then the short name, then an empty string; e.g. a null full name
            // with short name "B" shows "B".
            labInfo.text = state.bankFullName ?: state.bankShortName ?: ""
            // Prefers the simple icon over the full icon, loads it at 30dp by 30dp and draws it
            // into the label, 8dp from the text.
            ImageLoader.with(labInfo).load(state.bankSimpleIcon ?: state.bankIcon ?: "").resize(dpInt(30), dpInt(30)).into(labInfo)
        }
    }

}
