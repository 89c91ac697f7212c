/*
 * Shows the car series of one brand as a grouped list and opens the next screen when a series is
 * tapped. Arguments set the brand, type filter and publish mode. On first visibility the fragment
 * subscribes to the store, turns the brand's series into TextIconItem rows and posts them into
 * carSeriesList, which the RecyclerView binding renders. Every time it becomes visible it
 * dispatches brandReducer for the brand. Publish mode decides both the title text and where a tap
 * navigates.
 */
package com.sytador.ui.carChoose

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.topMargin
import com.fenlenor.route.CarListSeriesRoute
import com.fenlenor.route.CarModelRoute
import com.fenlenor.route.CarSeriesRoute
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addDividerDecoration
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.image.createColorDrawable
import android.widget.TextView
import com.sytador.Constants
import com.sytador.helper.setLiveDataValue
import com.sytador.helper.textView
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarSeries
import com.sytador.store.State
import com.sytador.store.brandReducer
import com.sytador.viewModel.TextIconItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.sytador.store.store

class CarSeriesFragment : VisibilityAwareFragment() {

    /**
     * When true, the title reads "选择车系" and taps navigate by path inside the parent nav; when
     * false, the title is the brand name and taps start CarListSeriesRoute.
     */
    private var publish = false

    /**
     * Stays -1 only if no arguments arrive; Bundle.getInt returns 0 for a missing key.
     */
    private var brandID = -1

    private var brandName = ""

    /**
     * The default matches neither filter branch in onVisibilityChanged, so every series is kept.
     */
    private var type = "所有"

    private val carSeriesList = MutableLiveData<List<TextIconItem>>()

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // A null bundle keeps the current values; a bundle without brandName or type throws.
        if (null != args) {
            CarSeriesRoute.fromBundle(args).let {
                brandID = it.bundle.getInt("brandID")
                brandName = it.bundle.getString("brandName")
                    ?: throw NullPointerException("必要参数 brandName 未赋值")
                type = it.bundle.getString("type")
                    ?: throw NullPointerException("必要参数 type 未赋值")
                publish = it.bundle.getBoolean("publish")
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (visible) {
            if (isFirstVisible) {
                // The subscription is made only on the first visible event and is disposed with
                // the lifecycle by takeUntilLifecycle, so it is never duplicated. Each state
                // emission rebuilds the whole list. brandIdMap gives the brand's series ids, each
                // looked up in seriesMap, and a brand with no entry yields an empty list.
                store.observeState().map { state: State ->
                    val carSeries = state.carSeries
                    carSeries.brandIdMap.get(brandID)?.map {
                        carSeries.seriesMap.get(it)!!
                    }?.toList() ?: emptyList()
                }.observeOn(AndroidSchedulers.mainThread()).map { list: List<CarSeries> ->
                    when (type) {
                        "中规" ->
                            list.filter {
                                // Keeps specType 0 or 1: for series with specTypes [0, 1, 2], this
                                // branch keeps [0, 1], the next branch keeps [0, 2], and any other
                                // type keeps all three.
                                it.specType == 0 || it.specType == 1
                            }
                        "平行进口" ->
                            list.filter {
                                it.specType == 0 || it.specType == 2
                            }
                        else ->
                            list
                    }
                }.map { list: List<CarSeries> ->
                    list.map {
                        TextIconItem(it.id.toInt(), it.name, groupName = it.group, normalPic = 2131165309,
                            desPicWidth = 9, desPicHeight = 14)
                    }
                }.takeUntilLifecycle(this).subscribeOn(Schedulers.computation()).subscribeBy { list: List<TextIconItem> ->
                    carSeriesList.setLiveDataValue(list)
                }
            }
            // Runs on every visible event, not just the first, so the store is asked for this
            // brand's data each time the fragment is shown.
            store.dispatch(brandReducer(brandID))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.background)
            titleBar {
                // Bundle values are read in onNewArguments, so the title reflects publish and
                // brandName as they stand when the view is created.
                title = if (publish) "选择车系" else brandName
                enableGoBack { requireActivity().onBackPressed() }
            }

            recyclerView {
                // Exceptions thrown while laying out children are ignored
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }.apply { recycleChildrenOnDetach = true }
                // Placeholder creator; the item views come from setViewCreator below
                adapter = MultiTypeAdapter<TextIconItem> { _, _ -> TODO() }
                // With no item animator, a new list from carSeriesList replaces rows without
                // change animations.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER

                // Every row is a white TextView whose title and icon come from a ViewModelBinding,
                // so one creator serves all items.
                setViewCreator { ankoContext, _ ->
                    val view = ankoContext.textView {
                        setBackgroundColor(Color.WHITE)
                        setTextColor(Constants.Color.textPrimary)
                        textSize = Constants.TextSize.normal
                        compoundDrawablePadding = 8.ptToPxInt
                        leftPadding = 16.ptToPxInt
                        rightPadding = 15.ptToPxInt

                        ViewModelBinding(this, TextIconItem::class.java, null).configureLiveData {
                            it.property(TextIconItem::title) { it.setSetter { _: TextView, title: String ->
                                val current = this@textView.text?.toString() ?: ""
                                if (current != title) {
                                    this@textView.text = title
                                    if (this@textView is EditText) {
                                        this@textView.setSelection(title.length)
                                    }
                                }
                            } }
                            it.value {
                                it.setSetter { view: TextView, item: TextIconItem ->
                                    item.useDrawable(view, 2)

                                    view.setOnClickListener {
                                        if (publish) {
                                            val router = NavManager.findParentNav(this@CarSeriesFragment)
                                            // The extras are built by CarModelRoute and then read
                                            // back key by key to form the path. A missing or
                                            // wrongly typed key throws IllegalArgumentException
                                            // before any navigation.
                                            val bundle = CarModelRoute.buildRequest(item.id, item.title, brandName, type).route.extras
                                            val path = StringBuilder("car/model")
                                            val seriesID = bundle.get("seriesID") as? Int
                                                ?: throw IllegalArgumentException("未设置必需参数 seriesID")
                                            path.append("?").append("seriesID=").append(seriesID)
                                            val seriesName = bundle.get("seriesName") as? String
                                                ?: throw IllegalArgumentException("未设置必需参数 seriesName")
                                            // String values pass through Uri.encode. For seriesID
                                            // 12 and seriesName "A B", the path so far is
                                            // "car/model?seriesID=12&seriesName=A%20B".
                                            path.append("&").append("seriesName=").append(Uri.encode(seriesName))
                                            val seriesBrandName = bundle.get("brandName") as? String
                                                ?: throw IllegalArgumentException("未设置必需参数 brandName")
                                            path.append("&").append("brandName=").append(Uri.encode(seriesBrandName))
                                            val seriesType = bundle.get("type") as? String
                                                ?: throw IllegalArgumentException("未设置必需参数 type")
                                            path.append("&").append("type=").append(Uri.encode(seriesType))
                                            // The finished path looks like
                                            // "car/model?seriesID=..&seriesName=..&brandName=..&type=.."
                                            // and is handed to the nav found in the parent of this
                                            // fragment.
                                            FragmentTask.navigateToName(router, path.toString())
                                        } else {
                                            CarListSeriesRoute.buildRequest(item.title, item.id).route.start(requireActivity())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    view.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                    view
                }

                // Rows are grouped by groupName: the title provider returns it for each item, and
                // the view factory builds a header TextView showing that group name.
                addDividerDecoration {
                    setTitleProvider { _, item: TextIconItem ->
                        item.groupName
                    }

                    setViewFactory { ankoContext, _, item: TextIconItem ->
                        val view = ankoContext.textView(item.groupName) {
                            setTextColor(Constants.Color.textSecondary)
                            setBackgroundColor(Constants.Color.background)
                            leftPadding = 7.ptToPxInt
                            topMargin = 15.ptToPxInt
                        }
                        view.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                        view
                    }
                }
                // Draws a line of Constants.Size.divider thickness, in the divider color, between
                // rows.
                addSpacingDecoration {
                    setDivider(createColorDrawable(Constants.Color.divider))
                    setDividerSize(Constants.Size.divider)
                }

                // Binds carSeriesList to the adapter through bindItems, so each value posted in
                // onVisibilityChanged becomes the list's items.
                ViewModelBinding(this, carSeriesList.javaClass, carSeriesList).configureLiveData {
                    it.liveData(carSeriesList) { it.bindItems() }
                }
            }
        }
    }
}
