/*
 * Builds the white, vertical logistics-lookup screen for LogisticsFindActivity: a title bar, a
 * route view for the two city IDs, a divider, and a state view whose content is a list of shipment
 * paths. The list rows are bound to pathList through ViewModelBinding, so each emitted list
 * replaces the adapter items, while displayStatus decides which state the state view shows. Both
 * LiveData objects come from the caller, which posts their updates, and the error button calls
 * back into the activity's loadData.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.helper.formatPrice
import com.sytador.protobuf.shipment.ShipmentPathInfo
import com.sytador.ui.LogisticsFindActivity
import com.sytador.widget.divider
import com.sytador.widget.logisticsView
import com.sytador.widget.stateView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * The city IDs are handed to the route view once when the view is created, whereas pathList and
 * displayStatus are observed, so later changes to them reach the screen.
 */
class LogisticsFindUI(
    val fromCityID: Int,
    val toCityID: Int,
    val pathList: MutableLiveData<List<ShipmentPathInfo>>,
    private val displayStatus: MutableLiveData<Int>
) : AnkoComponent<LogisticsFindActivity> {

    override fun createView(ui: AnkoContext<LogisticsFindActivity>): View = with(ui) {
        verticalLayout {
            setBackgroundColor(Color.WHITE)
            titleBar {
                title = "物流查询"
                enableGoBack()
            }.lparams(matchParent, wrapContent)
            logisticsView {
                // The this@LogisticsFindUI qualifier is needed because inside the logisticsView
                // builder the receiver is the view itself; setSrcCityID returns a value on which
                // setDesCityID is chained.
                setSrcCityID(this@LogisticsFindUI.fromCityID).setDesCityID(this@LogisticsFindUI.toCityID)
                horizontalPadding = 15.ptToPxInt
                verticalPadding = 10.ptToPxInt
            }.lparams(matchParent, wrapContent)
            divider(true)
            // The state view is kept in a local so the displayStatus subscription at the end can
            // switch it between loading, empty, error and content.
            val stateView = stateView {
                emptyMessage("暂无物流信息")
                errorButton {
                    // Retrying goes through the owning activity: ui.owner is typed as
                    // LogisticsFindActivity, so loadData resolves on it directly.
                    ui.owner.loadData()
                }
                contentView {
                    // Widening MutableLiveData<List> to LiveData<out Collection> gives the type
                    // that the item binding at the end of the list setup expects.
                    val data: LiveData<out Collection<ShipmentPathInfo>> = pathList
                    recyclerView {
                        layoutManager = object : LinearLayoutManager(this.context, RecyclerView.VERTICAL, false) {
                            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                try {
                                    super.onLayoutChildren(recycler, state)
                                } catch (e: Exception) {
                                    // layout errors are ignored
                                }
                            }
                        }.apply {
                            // With recycleChildrenOnDetach, child views go back to the recycler
                            // pool when the RecyclerView is detached from its window.
                            recycleChildrenOnDetach = true
                        }
                        // item views are supplied by setViewCreator below
                        adapter = MultiTypeAdapter<ShipmentPathInfo> { _, _ -> TODO() }
                        // Without an item animator, a replaced item set shows the new rows at
                        // once, with no change animations.
                        itemAnimator = null
                        overScrollMode = View.OVER_SCROLL_NEVER
                        addSpacingDecoration {
                            setDividerSize(Constants.Size.baseSize())
                            setDivider(createColorDrawable(Constants.Color.primaryColor()))
                        }
                        // Each row is one titleTextView whose left view shows the path name and
                        // whose right view shows the minimum reference price, both filled by
                        // per-view bindings on ShipmentPathInfo.
                        setViewCreator { context, _ ->
                            context.titleTextView("") {
                                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                                titleView {
                                    textSize = Constants.TextSize.textSize().toFloat()
                                    // The binding copies ShipmentPathInfo.name into this title
                                    // text through the setter below.
                                    ViewModelBinding(this, ShipmentPathInfo::class.java, null).configureLiveData {
                                        it.property(ShipmentPathInfo::name) {
                                            it.setSetter { view: TextView, name: String -> view.text = name }
                                        }
                                    }
                                }
                                rightView {
                                    setTextColor(Constants.Color.textColor())
                                    textSize = Constants.TextSize.textSize().toFloat()
                                    gravity = Gravity.END
                                    ViewModelBinding(this, ShipmentPathInfo::class.java, null).configureLiveData {
                                        it.property(ShipmentPathInfo::referencePriceMin) {
                                            // The converter runs before the setter, turning the
                                            // Long referencePriceMin into text by formatPrice and
                                            // appending the 元/辆 suffix.
                                            it.setConverter { price: Long -> "${price.formatPrice()}元/辆" }
                                            it.setSetter { view: TextView, text: String -> view.text = text }
                                        }
                                    }
                                }
                            }
                        }
                        // Each change to the path list replaces the adapter items, so the rows are
                        // rebuilt from the current collection.
                        ViewModelBinding<_RecyclerView, LiveData<out Collection<ShipmentPathInfo>>>(this, data.javaClass, data).configureLiveData {
                            it.value { it.bindItems() }
                        }
                    }
                }

            }.lparams(matchParent, matchParent)
            // Status updates are tied to the owner's lifecycle and delivered on the main thread,
            // since the state view must be changed there.
            displayStatus
                .toObservable(ui.owner as LifecycleOwner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Codes map as follows: 0 shows loading, 2 empty, 3 error, and any other
                    // value, 1 included, shows the content list.
                    when (it) {
                        0 -> stateView.showLoading()
                        2 -> stateView.showEmpty()
                        3 -> stateView.showError()
                        else -> stateView.showContent()
                    }
                }
        }
    }
}
