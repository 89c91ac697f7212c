/*
 * Builds the logistics screen with Anko: a background image, and over it a coordinator layout
 * holding a white shadowed card with the city selector and query button, a title row, and a list
 * of recommended routes. The card's ScrollYBehavior and the TopToBottomBehavior on the title and
 * on the list link them into one chain: the title is tied to the card and the list to the title.
 * The selector's two cities are pushed from the view model's srcCity and desCity and reported back
 * to them from the view. The list items come from shipmentPathList, and each row's texts are
 * filled from its ShipmentPathInfo when the row is bound. A pre-draw stream keeps the list height
 * equal to the space left below the title.
 */
package com.sytador.layout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.ImageLoaders
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setOnBindView
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.ui.createRoundedShadowLayout
import com.fenlenor.util.StatusBarUtils
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.ScrollYBehavior
import com.sytador.helper.TopToBottomBehavior
import com.sytador.helper.defaultTextView
import com.sytador.helper.dpToPx
import com.sytador.helper.styleButton
import com.sytador.model.local.Canton
import com.sytador.protobuf.shipment.ShipmentPathInfo
import com.sytador.ui.fragment.LogisticsFragment
import com.sytador.viewModel.LogisticsViewModel
import com.sytador.widget.LogisticsView
import com.sytador.widget.logisticsView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.*
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView
import kotlin.math.roundToInt

/**
 * Keeps the view model only to set up bindings. All views are built in createView, and the query
 * button calls back into the owning LogisticsFragment.
 */
class LogisticsUI(
        private val viewModel: LogisticsViewModel
) : AnkoComponent<LogisticsFragment> {

    /**
     * Builds one route row. Its bindings have no source object, so each row gets its
     * ShipmentPathInfo in setOnBindView.
     */
    private fun createShipmentPathView(ui: AnkoContext<out Context>): LinearLayout {
        // A row holds the from-city text, an arrow image, the to-city text, then a price text that
        // fills the rest of the row.
        return ui.linearLayout {
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            topPadding = 14.ptToPxInt
            leftPadding = 31.ptToPxInt
            gravity = Gravity.CENTER_VERTICAL
            defaultTextView {
                textSize = Constants.TextSize.normal
                setTextColor(Constants.Color.primaryColor)
                // A null fromCityName shows as an empty string, not the text "null".
                ViewModelBinding(this, ShipmentPathInfo::class.java, null).configureLiveData {
                    it.property(ShipmentPathInfo::fromCityName) {
                        it.setSetter { view: TextView, value: Any? -> ShipmentPathTextSetter(view, value?.toString() ?: "") }
                    }
                }
                // Caps the city name width so a long name cannot push the arrow and the price out
                // of the row.
                maxWidth = 70.ptToPxInt
            }
            imageView {
                id = View.generateViewId()
                setImageResource(R.drawable.logistics_arrow)
            }.lparams(20.ptToPxInt, 4.ptToPxInt) {
                horizontalMargin = 16.ptToPxInt
            }
            defaultTextView {
                textSize = Constants.TextSize.normal
                setTextColor(Constants.Color.primaryColor)
                maxWidth = 70.ptToPxInt
                ViewModelBinding(this, ShipmentPathInfo::class.java, null).configureLiveData {
                    it.property(ShipmentPathInfo::toCityName) {
                        it.setSetter { view: TextView, value: Any? -> ShipmentPathTextSetter(view, value?.toString() ?: "") }
                    }
                }
            }
            defaultTextView {
                textSize = Constants.TextSize.normal
                setTextColor(Constants.Color.accentColor)
                gravity = Gravity.END
                ViewModelBinding(this, ShipmentPathInfo::class.java, null).configureLiveData {
                    it.property(ShipmentPathInfo::referencePriceMin) {
                        // Only a Long is formatted, through PriceSuffixFormatter. A null or any
                        // other type leaves the price text empty.
                        it.setSetter { view: TextView, value: Any? ->
                            ShipmentPathReferencePriceTextSetter(view, (value as? Long)?.let(PriceSuffixFormatter) ?: "")
                        }
                    }
                }
            }.lparams(width = 0) {
                // With zero width and weight 1, this text takes all the width left after the city
                // names and the arrow, so the END gravity puts the price at the right edge.
                weight = 1f
            }
        }
    }

    override fun createView(ui: AnkoContext<LogisticsFragment>): View {
        return ui.frameLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            // Kept as imgBg so the card's up-scroll limit can compare the title's y with the
            // bottom of this image.
            val imgBg = imageView {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.logistics_bg)
            }.lparams(matchParent, wrapContent)
            coordinatorLayout {
                leftPadding = 15.ptToPxInt
                // lateinit because the card's behavior lambda reads titleLayout, which is only
                // assigned below. The lambda must not run before that assignment, or accessing it
                // throws.
                lateinit var titleLayout: LinearLayout

                val shadowContainer = createRoundedShadowLayout {
                    id = View.generateViewId()
                    setBackgroundColor(Color.WHITE)
                    setShadowColor(Color.parseColor("#CECECE")).setShadowRadius(16f.ptToPx).setEdgeMask(4096)
                    verticalLayout {
                        layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                        leftPadding = 31.ptToPxInt
                        rightPadding = dpToPx(36)
                        bottomPadding = dpToPx(52)
                        gravity = Gravity.CENTER_HORIZONTAL
                        logisticsView {
                            // Lets the user pick both the source city and the destination city on
                            // the view.
                            srcCitySelectable().desCitySelectable()
                            ViewModelBinding(this, viewModel.javaClass, viewModel).apply {
                                configureLiveData {
                                    // Both properties feed one setter, so values[0] is srcCity and
                                    // values[1] is desCity, in the order they are listed here.
                                    it.property(viewModel::srcCity, viewModel::desCity) {
                                        it.setSetter { view: LogisticsView, values: Array<Any?> ->
                                            view.setSrcCityID((values[0] as Canton).id).setDesCityID((values[1] as Canton).id)
                                        }
                                    }
                                }
                                // Reverse direction: from the view's observe() pair, first is the
                                // source city and second is the destination. distinctUntilChanged
                                // drops repeats, so an unchanged city is not written back to the
                                // view model.
                                configureProperty {
                                    it.property<Canton>(viewModel::srcCity) {
                                        it.setObservableSource { view: LogisticsView -> view.observe().map { it.first }.distinctUntilChanged() }
                                    }
                                    it.property<Canton>(viewModel::desCity) {
                                        it.setObservableSource { view: LogisticsView -> view.observe().map { it.second }.distinctUntilChanged() }
                                    }
                                }
                            }
                        }.lparams(width = matchParent)
                        button {
                            styleButton(this)
                            text = "物流查询"
                            // The query itself is left to the fragment's onFindPath. The button
                            // only forwards the click.
                            setOnClickListener {
                                (ui.owner as LogisticsFragment).onFindPath()
                            }
                        }.lparams(251.ptToPxInt, 40.ptToPxInt) {
                            topMargin = dpToPx(36)
                        }
                    }
                }.lparams(width = matchParent) {
                    // The card starts 146pt below the coordinator's top, which leaves the
                    // background image visible above it.
                    topMargin = 146.ptToPxInt
                    // Scrolling down consumes until the card is back at its own top margin
                    val downScrollConsume = { _: CoordinatorLayout, child: View, _: View, dy: Int ->
                        Math.max(dy, (child.y - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).roundToInt())
                    }
                    // Scrolling up consumes until the title reaches the bottom of the background image
                    behavior = ScrollYBehavior(downScrollConsume) { _, _, dy ->
                        Math.min(dy, (titleLayout.y - imgBg.bottom).roundToInt())
                    }
                }

                // Assigned to the lateinit above, so the card's behavior lambda and the
                // list-height stream can read its y and height.
                titleLayout = linearLayout {
                    id = View.generateViewId()
                    gravity = Gravity.CENTER_HORIZONTAL
                    defaultTextView {
                        textSize = Constants.TextSize.small
                        text = "推荐路线"
                    }

                    defaultTextView {
                        setTextColor(Constants.Color.hintColor)
                        text = "物流价格仅供参考，具体以实际为准"
                        compoundDrawablePadding = 5.ptToPxInt

                        // Loads the circle icon, scaled to 16pt square, into this hint text view.
                        ImageLoaders.create(this)
                                .resource(R.drawable.ic_circle_16px)
                                .scale(16.ptToPxInt, 16.ptToPxInt)
                                .into(this)
                    }.lparams(width = matchParent) {
                        leftMargin = 13.ptToPxInt
                    }
                }.lparams(width = matchParent) {
                    topMargin = 30.ptToPxInt
                    behavior = TopToBottomBehavior(shadowContainer)
                }

                // A property reference, handed to the list binding below so the adapter follows
                // shipmentPathList.
                val shipmentPaths = viewModel::shipmentPathList
                recyclerView {
                    // Because recycleChildrenOnDetach is set on this manager, rows go back to the
                    // recycler pool when the list is detached from its window.
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                            // Exceptions thrown while laying out children are ignored
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply { recycleChildrenOnDetach = true }
                    // Placeholder creator; the item view creator is set with setViewCreator below
                    adapter = MultiTypeAdapter<ShipmentPathInfo> { _: AnkoContext<Context>, _: Class<ShipmentPathInfo> -> TODO() }
                    // With no item animator, replacing the items redraws the rows without change
                    // animations.
                    itemAnimator = null
                    overScrollMode = View.OVER_SCROLL_NEVER

                    // Fits the list height to the space below the title; 0 means no change is needed
                    preDraws { true }
                            .map {
                                // Worked example: coordinator height 1800, title y 900, title
                                // height 60 and a list top margin of 84px give 1800 - 900 - 60 -
                                // 84 = 756. If the list is already 756 tall, 0 is emitted and
                                // nothing changes. preDraws { true } never cancels a draw, and
                                // takeUntilDetach ends the stream when the list is detached.
                                val listHeight = (this@coordinatorLayout.height - titleLayout.y - titleLayout.height -
                                        ((this@recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).roundToInt()
                                // A zero or negative height is never applied, because only
                                // positive values reach setHeight.
                                if (listHeight != this@recyclerView.height) listHeight else 0
                            }
                            .takeUntilDetach(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { if (it > 0) setHeight(it) }

                    // Every item class gets the same row layout; the class argument is ignored.
                    setViewCreator { itemUi: AnkoContext<out Context>, _: Class<*> -> createShipmentPathView(itemUi) }
                    // Stripes the list: rows 0, 2, 4 get alternateColor, and rows 1, 3, 5 are
                    // white.
                    setOnBindView { view: View, info: ShipmentPathInfo, position: Int ->
                        view.setBackgroundColor(if (position % 2 == 0) Constants.Color.alternateColor else Color.WHITE)
                        // Pushes this row's ShipmentPathInfo into the row's bindings.
                        DataBindingRegistry.dispatch(view, info)
                    }

                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        // The adapter items are replaced each time shipmentPathList changes.
                        it.property(shipmentPaths) { it.bindItems() }
                    }
                }.lparams(matchParent, wrapContent) {
                    // This 28pt margin is read back from layoutParams in the height calculation
                    // above, so changing it here also changes the computed list height.
                    topMargin = 28.ptToPxInt
                    behavior = TopToBottomBehavior(titleLayout)
                }
            }.lparams(matchParent, matchParent) {
                // Moves the coordinator below the status bar. The background image sits outside
                // the coordinator, so it still starts at the top of the frame.
                topMargin = StatusBarUtils.statusBarHeight
            }
        }
    }

}
