/*
 * Builds the order-list screen with the Anko DSL: a title bar, a tab strip, and a pull-to-refresh
 * area holding a state view and a recycler view of order items. CarOrderViewModel feeds everything
 * through ViewModelBinding, which links LiveData to views. A new orderItems value rebinds the
 * adapter, noMoreData collapses the list footer, and helper objects such as PagingLoadListener and
 * ScrollToTopRegistration receive this component and the owning fragment. Each row view is built
 * by createOrderItemView and filled per item by OrderItemBinder.
 */
package com.sytador.layout.order

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.dp
import com.fenlenor.nav.FragmentTask
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.footerView
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.itemType
import com.fenlenor.ui.adapterView.recyclerview.onItemClick
import com.fenlenor.ui.adapterView.recyclerview.setOnBindView
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.helper.createBackgroundWithColor
import com.sytador.helper.textLabel
import com.sytador.helper.textView
import com.sytador.layout.titleBar
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.viewModel.order.BuyCarOrderViewModel
import com.sytador.viewModel.order.CarOrderViewModel
import com.sytador.widget.carProductView
import com.sytador.widget.divider
import com.sytador.widget.stateView
import com.sytador.widget.tabLayout

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * Every helper object created below gets this instance, so they can read carOrderVM, parentNav and
 * isBuyCar.
 */
class CarOrderListUI(val carOrderVM: CarOrderViewModel, val parentNav: FragmentTask) :
    AnkoComponent<OrderListFragment> {

    /**
     * Assigned only inside createView, so reading it before createView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBar: View

    /**
     * Evaluated once at construction, so replacing the view model's type later would not update
     * it.
     */
    val isBuyCar = carOrderVM is BuyCarOrderViewModel

    /**
     * Adds a centered 107 by 28 dp button with an 8 dp left margin. When gray is true, the
     * background and text both use the gray color; otherwise the background is transparent and the
     * text uses the accent color.
     */
    fun _LinearLayout.createButton(s: String, gray: Boolean, whenClick: () -> Unit): TextView =
        textView(s) {
            gravity = Gravity.CENTER
            val text_color: Int
            if (gray) {
                background = createBackgroundWithColor(Constants.Color.gray(), 0, 2)
                text_color = Constants.Color.gray()
            } else {
                background = createBackgroundWithColor(Color.TRANSPARENT, 0, 3)
                text_color = Constants.Color.accent()
            }
            setTextColor(text_color)
            setOnClickListener { whenClick() }
        }.lparams(dp(107), dp(28)) { leftMargin = dp(8) }

    fun FrameLayout.createContentView(owner: OrderListFragment): RecyclerView {
        val orderItems = carOrderVM.orderItems
        return recyclerView {
            val manager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    // Exceptions thrown while laying out children are swallowed
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }
            // Children are returned to the recycled view pool when the RecyclerView is detached
            // from its window.
            manager.recycleChildrenOnDetach = true
            layoutManager = manager
            // The constructor's item lambda throws NotImplementedError, so item views must come
            // from setViewCreator below.
            adapter = MultiTypeAdapter<CarOrderViewModel.OrderItem> { _, _ -> throw NotImplementedError() }
            // A null animator turns off item change animations, so rebinding a row does not
            // cross-fade it.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER

            // Rows are split into view types by their runtime class, so each OrderItem subclass
            // gets its own type.
            itemType { it.javaClass }
            setViewCreator { itemContext, _ -> itemContext.createOrderItemView(owner) }
            setOnBindView(OrderItemBinder)
            footerView { footerContext: Context ->
                LinearLayout(footerContext).apply {
                    // Observes with the fragment's lifecycle. A true value collapses the footer to
                    // height 0, and false restores wrap_content.
                    carOrderVM.noMoreData.observe(owner, Observer { hidden ->
                        setHeight(if (hidden) 0 else wrapContent)
                    })
                }
            }
            onItemClick { _, _ -> }
            // Binding the footer asks for the next page of the list's side.
            setSelectionListener(PagingLoadListener(this@CarOrderListUI, owner))
            // Hands the list to ScrollToTopRegistration, which reacts to this view model's
            // LiveData.
            ViewModelBinding<RecyclerView, CarOrderViewModel>(this, carOrderVM.javaClass, carOrderVM).configureLiveData(ScrollToTopRegistration(this@CarOrderListUI, owner))

            // Each new orderItems value calls bindItems, which refreshes the adapter's rows.
            ViewModelBinding(this, orderItems.javaClass, orderItems).configureLiveData {
                it.value { b -> b.bindItems() }
            }
        }
    }

    private fun _LinearLayout.createOrderItemButton(owner: OrderListFragment): LinearLayout =
        linearLayout {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Registered with a null instance and only the OrderItem class as the key.
            // CreateOrderItemButtonLambda receives this container and fills it.
            ViewModelBinding<LinearLayout, CarOrderViewModel.OrderItem>(this, CarOrderViewModel.OrderItem::class.java, null).configureLiveData(CreateOrderItemButtonLambda(this, this@CarOrderListUI, owner))
        }.lparams(width = matchParent) {
            bottomMargin = dp(20)
        }

    fun AnkoContext<Context>.createOrderItemView(owner: OrderListFragment): LinearLayout = verticalLayout {
        setBackgroundColor(Color.WHITE)
        horizontalPadding = dp(15)
        linearLayout {
            verticalPadding = dp(11)
            // A width of 0 with weight 1 lets the first label take all the spare width, which
            // pushes the second label to the row's end.
            textLabel { OrderItemTextBinder(this) }.lparams(width = 0, height = wrapContent) {
                weight = 1f
            }
            textLabel { OrderItemColorBinder(this) }
        }.lparams(width = matchParent)
        divider(false)
        carProductView(false) { OrderItemPaddingSetter(this) }

        createOrderItemButton(owner)

        // Registered after the child views are added, so CreateOrderItemViewLambda can reach the
        // full row.
        ViewModelBinding<LinearLayout, CarOrderViewModel.OrderItem>(this, CarOrderViewModel.OrderItem::class.java, null).configureLiveData(CreateOrderItemViewLambda(this@CarOrderListUI, owner))
    }

    private fun _LinearLayout.createTitleBar(): View = this.titleBar { TitleBarConfigurator(this@CarOrderListUI, this@createTitleBar)(it) }

    override fun createView(ui: AnkoContext<OrderListFragment>): View = with(ui) {
        verticalLayout {

            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.f0())
            // The only place the lateinit titleBar is assigned.
            titleBar = createTitleBar()

            // Starts with no tabs; OrderListViewConfig sets up the tab layout.
            tabLayout(emptyArray()) { OrderListViewConfig(ui, this@CarOrderListUI, ui)(this) }
                .lparams(width = matchParent, height = wrapContent)
            divider(false)
            swipeRefreshLayout {
                // The state view sits inside the refresh layout, and OrderListVisibilityConfig
                // switches what it shows as the view model changes.
                val contentState = stateView(OrderListStateConfig(ui, this@CarOrderListUI, ui))
                ViewModelBinding(contentState, carOrderVM.javaClass, carOrderVM).configureLiveData(OrderListVisibilityConfig(ui, this@CarOrderListUI, ui))
                // A pull gesture runs OrderListRefreshAction. OrderListRefreshBinding, bound on
                // the next line, reacts to the view model's LiveData on the same refresh layout.
                setOnRefreshListener { OrderListRefreshAction(ui, this@CarOrderListUI, ui)() }
                ViewModelBinding<SwipeRefreshLayout, CarOrderViewModel>(this, carOrderVM.javaClass, carOrderVM).configureLiveData(OrderListRefreshBinding(ui, this@CarOrderListUI, ui))
            }.lparams(width = matchParent, height = matchParent)
        }
    }
}
