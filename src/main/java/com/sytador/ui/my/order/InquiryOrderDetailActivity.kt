/*
 * Shows one inquiry order's details and, beneath them, a paged list of similar car products.
 * onCreate reads the order id from the route extras and builds the layout. It then calls
 * observeData, which binds the order entity and subscribes to store state. Finally it dispatches
 * the detail request and the first page request. Each state emission is turned into a product list
 * and a finished flag, which are pushed into two LiveData fields that drive the list, the section
 * title and the loading header. Further pages are requested from the list's selection listener
 * through loadCarProduct.
 */
package com.sytador.ui.my.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.image.ImageLoaders
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.setHeight
import com.fenlenor.route.CarDetailsRequest
import com.fenlenor.route.CarDetailsRoute
import com.fenlenor.route.InquiryOrderDetailRoutes
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addHeaderViews
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.set
import com.sytador.helper.titleTextView
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarSimilarForm
import com.sytador.protobuf.car.`CarSimilarForm$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.store.AppStore
import com.sytador.store.NetworkAction
import com.sytador.store.State
import com.sytador.widget.CarProductView
import com.sytador.widget.MyInquiryOrderItemView
import com.sytador.widget.divider
import com.sytador.widget.progressView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalPadding

/**
 * The activity holds no paging cursor of its own; the current page index is read back from the
 * store's myInquiryCar paging state.
 */
class InquiryOrderDetailActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else reads it; observeData, loadCarProduct and the row
     * click handler all depend on it.
     */
    private lateinit var findCarOrderID: String
    /**
     * Products in the store's paging order; an empty list hides the section title.
     */
    private val recommendData = MutableLiveData<List<CarProductInfo>>()
    /**
     * Stays null until the first state emission; loadCarProduct treats null the same as not
     * finished.
     */
    private val isFinished = MutableLiveData<Boolean>()


    /**
     * With firstPage the request is always for page 1, even when isFinished is true. Otherwise,
     * when the store's pageIndex is 2 and paging is not finished, pageNext is 3 and 20 items are
     * requested.
     */
    private fun loadCarProduct(firstPage: Boolean) {
        // 0 means there is no further page to request
        val pageNext = if (firstPage) 1 else if (isFinished.value == true) 0 else (AppStore.store.state as State).myInquiryCar.carProductPaging.pageIndex + 1
        if (pageNext > 0) {
            // The order id is sent as sourceId, so the similar products are the ones related to
            // this inquiry order.
            val sourceId = `CarSimilarForm$Builder`().sourceId(findCarOrderID).queryIndex(pageNext).querySize(20).build()
            AppStore.store.dispatch(NetworkAction.RequestAction("car.product.similarByFindOrder.list", sourceId, CarProductPagingResult.ADAPTER, false))
        }
    }

    private fun observeData() {
        // getValue throws if the store's myInquiryCar map has no entry for this id when the
        // activity is created.
        DataBindingRegistry.bind(this, (AppStore.store.state as State).myInquiryCar.map.getValue(findCarOrderID))
        AppStore.store.observeState()
                .map { state: State -> state.run { val carProductPaging = myInquiryCar.carProductPaging; carProductPaging.getAllIds().mapNotNull { carProduct[it] } to carProductPaging.isFinished } }
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    recommendData.set(it.first)
                    isFinished.set(it.second)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to Bundle.EMPTY, so getString returns null and the activity
        // fails with the thrown exception instead of running without an id.
        findCarOrderID = InquiryOrderDetailRoutes.withArgs(intent.extras ?: Bundle.EMPTY).bundle.getString("id") ?: throw NullPointerException("必要参数 id 未赋值")

        verticalLayout {
            setBackgroundColor(Constants.Color.background)

            titleBar {
                it.title = "寻车详情"
                it.enableGoBack()
            }
            divider(false)

            ankoView({ MyInquiryOrderItemView(it) }, 0) {

            }


            titleTextView("相关推荐") {
                textSize = Constants.TextSize.title
                topPadding = 20.ptToPxInt
                bottomPadding = 15.ptToPxInt
                horizontalPadding = 15.ptToPxInt

                compoundDrawablePadding = 10.ptToPxInt
                ImageLoaders.create(this).resource(R.drawable.icon_title_12x16).scale(5.ptToPxInt, 16.ptToPxInt).into(this)

                // The title follows recommendData: it is GONE for an empty list and VISIBLE
                // otherwise.
                ViewModelBinding(this, recommendData.javaClass, recommendData).configureLiveData {
                    it.value {
                        it.setSetter { view: TextView, list: List<CarProductInfo> -> view.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE }
                    }
                }
            }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)


            recyclerView {
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        // exceptions thrown while laying out children are swallowed
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }.apply { recycleChildrenOnDetach = true }
                adapter = MultiTypeAdapter { _: AnkoContext<Context>, _: Class<CarProductInfo> -> TODO() }
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                addSpacingDecoration { setDividerSize(Constants.Size.itemSpacing) }

                // The item class argument is ignored, so every item gets the same CarProductView
                // row.
                setViewCreator { ankoContext: AnkoContext<Context>, _: Class<*> ->
                    ankoContext.ankoView({ CarProductView(it, false) }, 0) {
                        layoutParams = RecyclerView.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // -1 is the ARGB int for opaque white.
                        setBackgroundColor(-1)
                        val padding = 15.ptToPxInt
                        setPadding(padding, padding, padding, padding)
                        ViewModelBinding(this as View, CarProductInfo::class.java, null).configureLiveData {
                            it.value {
                                // The click listener is set again each time a product is bound, so
                                // a click always uses the row's current info.
                                it.setSetter { view: View, info: CarProductInfo ->
                                    view.setOnClickListener {
                                        val request = CarDetailsRoute.buildRequest(info.id)
                                        // The inquiry order id is passed along as findCarID next
                                        // to the product id.
                                        request.route.withString("findCarID", findCarOrderID)
                                        CarDetailsRequest.launch(request)
                                    }
                                }
                            }
                        }
                    }
                }

                addHeaderViews {
                    progressView("数据加载中，请稍候...").apply {
                        ViewModelBinding(this, isFinished.javaClass, isFinished).configureLiveData {
                            it.value {
                                // The header collapses to height 0 once paging is finished and
                                // shows at wrap-content height while more pages may load.
                                it.setSetter { layout: LinearLayout, finished: Boolean -> layout.setHeight(if (finished) 0 else wrapContent) }
                            }
                        }
                    }
                }

                setSelectionListener { isTouched, first ->
                    if (!isTouched) {
                        // Only non-touch selection changes load more; loadCarProduct does nothing
                        // when isFinished is true.
                        loadCarProduct(false)
                    }
                }

                ViewModelBinding(this, recommendData.javaClass, recommendData).configureLiveData {
                    // Adapter items follow recommendData, so every store emission replaces the
                    // list contents.
                    it.value { it.bindItems() }
                }
            }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)

        }

        // Must run after findCarOrderID is set, because it uses the id as the map key.
        observeData()

        // Requests the order detail, sending the id wrapped in a SingleString message and naming
        // InquiryOrderInfo.ADAPTER as the response decoder.
        AppStore.store.dispatch(NetworkAction.RequestAction("inquiryOrder.detail",
                `SingleString$Builder`().value(findCarOrderID).build(),
                InquiryOrderInfo.ADAPTER, false))

        // Requests page 1 unconditionally; later pages come only from the selection listener.
        loadCarProduct(true)
    }
}
