/*
 * Builds a vertical RecyclerView that lists car products from a CarSimpleList view model, with a
 * loading header and a selection icon on each row. createView sets up the list and its scrolling,
 * gets its row views from createItemView, and binds the view model's data LiveData so the rows
 * follow it. Tapping a row either toggles that row's id in selectedCarList while select mode is
 * on, or opens a car details request. Each row reads isSelectMode and selectedCarList, so its icon
 * follows both the mode of the whole list and the current selection.
 */
package com.sytador.layout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.setHeight
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.image.createBitmapDrawable
import com.fenlenor.route.CarDetailsRequest
import com.fenlenor.route.CarDetailsRoute
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addHeaderViews
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setItemComparator
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.viewModel.CarSimpleList
import com.sytador.widget.CarProductView
import com.sytador.widget.carProductView
import com.sytador.widget.carProductWidget
import com.sytador.widget.progressView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.wrapContent

/**
 * Holds the view model whose data, isFinished, isSelectMode, selectedCarList and isShowPic drive
 * every view built here.
 */
class CarSimpleListUI(
    private val carSimpleListVM: CarSimpleList
) {

    /**
     * Adds the list to manager and returns it; init runs with the RecyclerView as receiver after
     * the built-in setup but before items are bound, so it can change any setting made above.
     */
    fun createView(manager: ViewManager, init: RecyclerView.() -> Unit = {}): RecyclerView {
        // Read once here so that the same LiveData is bound at the end of setup.
        val bindable = carSimpleListVM.data
        return manager.recyclerView {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    // layout errors are swallowed
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }.apply {
                // When the list is detached from its window, its child views go back to the
                // recycler pool.
                recycleChildrenOnDetach = true
            }
            // item views are supplied by setViewCreator below
            adapter = MultiTypeAdapter<CarProductInfo> { _: AnkoContext<Context>, _: Class<CarProductInfo> -> TODO() }
            // A generated id gives the view an id, which Android needs to save and restore its
            // state.
            id = View.generateViewId()
            // With no item animator, rebinding changes rows in place without animation.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            addSpacingDecoration {
                setDividerSize(Constants.Size.SPACING_NORMAL)
            }
            // Rows are matched by id: the receiver's id is compared with other's, so two
            // CarProductInfo values with the same id count as the same item.
            setItemComparator<CarProductInfo> { other -> id == other.id }
            setViewCreator { context: AnkoContext<Context>, _: Class<*> ->
                createItemView(context).apply {
                    // Each time a row is bound to a CarProductInfo, this setter installs a click
                    // listener that captures that row's id.
                    ViewModelBinding(this, CarProductInfo::class.java, null).configureLiveData {
                        it.property(CarProductInfo::id) {
                            it.setSetter { view: View, id: String ->
                                view.setOnClickListener {
                                    // The value may be null before it is first set, and only an
                                    // explicit true counts as select mode.
                                    val isSelectMode = carSimpleListVM.isSelectMode.value
                                    if (isSelectMode == true) {
                                        val selectedList = carSimpleListVM.selectedCarList.value
                                            ?: emptyList()
                                        // Example: with selection ["a","b"], tapping "b" stores
                                        // ["a"], and tapping "c" stores ["a","b","c"]; a new list
                                        // is stored each time instead of changing the old one.
                                        if (selectedList.contains(id)) {
                                            carSimpleListVM.selectedCarList.setLiveDataValue(selectedList - id)
                                        } else {
                                            carSimpleListVM.selectedCarList.setLiveDataValue(selectedList + id)
                                        }
                                    } else {
                                        // Outside select mode a tap opens the details for the
                                        // tapped id.
                                        CarDetailsRequest.launch(CarDetailsRoute.buildRequest(id))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The loading view is a list header, so it scrolls with the rows and is bound to
            // isFinished.
            addHeaderViews {
                progressView("数据获取中...").apply {
                    ViewModelBinding(this, carSimpleListVM.javaClass, carSimpleListVM).configureLiveData {
                        it.liveData(carSimpleListVM.isFinished) {
                            // collapses the loading view once loading has finished
                            it.setSetter { layout: LinearLayout, isFinished: Boolean ->
                                layout.setHeight(if (isFinished) 0 else wrapContent)
                            }
                        }
                    }
                }
            }
            // Image requests are paused while the list is dragged or flinging and resume only once
            // it is idle; this@recyclerView is the list itself.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoaders.resumeRequests(this@recyclerView)
                    } else {
                        ImageLoaders.pauseRequests(this@recyclerView)
                    }
                }
            })
            init()
            // Bound last, after init; each new value of the data LiveData is passed to bindItems.
            ViewModelBinding(this, bindable.javaClass, bindable).configureLiveData {
                it.liveData(bindable) {
                    it.bindItems()
                }
            }
        }
    }

    /**
     * Builds one row: a white, padded frame holding the product view and a 20pt selection icon
     * placed at the end and centred vertically.
     */
    private fun createItemView(ui: AnkoContext<Context>): View {
        return ui.run {
            return frameLayout {
                lparams(matchParent, wrapContent)
                padding = 15.ptToPxInt
                setBackgroundColor(0xFFFFFFFF.toInt())
                val productView: CarProductView =
                    carProductView(carSimpleListVM.isShowPic, carProductWidget)
                // The product view must contain a TextView tagged "txtDesSimple", or the !! throws
                // while the row is built.
                val txtDesSimple: TextView = productView.findViewWithTag<TextView>("txtDesSimple")!!
                // clear() drops the description's existing constraints, and its end is then tied
                // to the parent's end with a 30pt margin, which leaves room for the icon.
                productView.applyConstraintSet {
                    txtDesSimple {
                        clear()
                        connect(END to END of PARENT_ID margin 30.ptToPxInt)
                    }
                }
                imageView {
                    // INVISIBLE keeps the icon's space in the layout, so showing it later doesn't
                    // shift the row.
                    visibility = View.INVISIBLE
                    // The selected drawable shows when isSelected is true and the default one
                    // otherwise; the bindings below set isSelected.
                    setImageDrawable(createStateListDrawable {
                        addSelected {
                            createBitmapDrawable(context.resources, R.mipmap.icons_collection_2_sel)
                        }
                        addDefault {
                            createBitmapDrawable(context.resources, R.mipmap.icons_collection_2)
                        }
                    })
                    ViewModelBinding(this, carSimpleListVM.javaClass, carSimpleListVM).configureLiveData {
                        it.liveData(carSimpleListVM.isSelectMode) {
                            // applies a visibility value only when it differs
                            it.setSetter { view: View, visibility: Int ->
                                if (view.visibility != visibility) {
                                    view.visibility = visibility
                                }
                            }
                            // In select mode the icon is shown and moved by the gap between
                            // bottoms, read at bind time; for example, an icon bottom of 120 and a
                            // description bottom of 100 give translationY 20.
                            it.setSetter { view: ImageView, isSelectMode: Boolean ->
                                if (isSelectMode) {
                                    view.visibility = View.VISIBLE
                                    view.translationY = (view.bottom - txtDesSimple.bottom).toFloat()
                                } else {
                                    view.visibility = View.INVISIBLE
                                }
                            }
                        }
                        it.liveData(carSimpleListVM.selectedCarList) {
                            // The tag holds the row's id, set by the id binding below; a row with
                            // no String tag shows as unselected.
                            it.setSetter { view: ImageView, selectedCarList: List<String> ->
                                val tag = view.tag as? String
                                view.isSelected = tag != null && selectedCarList.contains(tag)
                            }
                        }
                    }
                    ViewModelBinding(this, CarProductInfo::class.java, null).configureLiveData {
                        it.property(CarProductInfo::id) {
                            // Stores the id for the selectedCarList setter and sets the selection
                            // state at once, so a rebound row matches its new id.
                            it.setSetter { view: ImageView, id: String ->
                                view.tag = id
                                view.isSelected = id in carSimpleListVM.selectedCarList.value.orEmpty()
                            }
                        }
                    }
                }.lparams(20.ptToPxInt, 20.ptToPxInt) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }
        }
    }

}
