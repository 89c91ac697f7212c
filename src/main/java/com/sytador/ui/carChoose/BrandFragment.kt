/*
 * Builds a brand-picking screen as a ConstraintLayout with a title bar, a brand list inside a
 * CoordinatorLayout and a group chooser, all of which share one BrandChooseViewModel. The view
 * model is created lazily on first use and reads type and publish from the fragment arguments.
 * Picking a brand opens the car series route in the parent navigator, passing the brand id and
 * title plus the same type and publish. The first time the fragment becomes visible, it dispatches
 * store requests for the hot brands and the full brand list.
 */
package com.sytador.ui.carChoose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.option.findFirstOption
import com.fenlenor.route.BrandFragmentRoute
import com.fenlenor.route.CarSeriesRoute
import com.sytador.Constants
import com.sytador.helper.ScrollYDispatchRecyclerView
import com.sytador.layout.BrandChooseUI
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarBrandList
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.`ListLong$Builder`
import com.sytador.store.NetworkAction
import com.sytador.viewModel.BrandChooseViewModel
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import com.sytador.store.store

class BrandFragment : VisibilityAwareFragment() {
    /**
     * Lazy, so the arguments are first read inside onCreateView. A missing type throws
     * NullPointerException there, while a missing publish reads as false through getBoolean.
     */
    internal val brandChooseVM: BrandChooseViewModel by lazy {
        ViewModelProviders.of(this).get(BrandChooseViewModel::class.java).apply {
            val args = BrandFragmentRoute.fromBundle(arguments ?: Bundle.EMPTY)
            type = args.bundle.getString("type") ?: throw NullPointerException("必要参数 type 未赋值")
            publish = args.bundle.getBoolean("publish")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(requireContext()) {
            constraintLayout {
                setBackgroundColor(Constants.Color.background)
                lparams(matchParent, matchParent)
                val titleBar = titleBar {
                    it.title = "所有品牌"

                    it.enableGoBack {
                        // Going back finishes the whole host activity instead of popping this
                        // fragment.
                        requireActivity().finish()
                    }
                }
                // A width of 0 means match constraints, so the START and END connections below set
                // the width.
                titleBar.lparams(width = 0, height = wrapContent)

                val content = coordinatorLayout {
                    // Needs a generated id because applyConstraintSet connects views by their ids.
                    id = View.generateViewId()

                    BrandChooseUI.setBrandUI(this, null, brandChooseVM) {
                        // The selected item's id and title, together with the view model's type
                        // and publish, become the query of the series route URL.
                        FragmentTask.navigateToName(NavManager.findParentNav(this@BrandFragment),
                                CarSeriesRoute.buildRequest(it.id, it.title, brandChooseVM.type, brandChooseVM.publish).buildUrl())
                    }
                    // Let the first RecyclerView child forward its vertical scrolling to this layout
                    val recyclerView = children.findFirstOption { it is RecyclerView }
                    // When no child is a RecyclerView, the option is empty and no scroll
                    // forwarding is attached.
                    if (recyclerView.isDefined()) {
                        ScrollYDispatchRecyclerView.attachToLayout(this, recyclerView.get() as RecyclerView)
                    }
                }.lparams(width = 0, height = 0)

                // The group chooser is added to the same ConstraintLayout after content, so it is
                // drawn above the list.
                val groupChooseUI = BrandChooseUI.setGroupChooseUI(this, null, brandChooseVM)

                applyConstraintSet {
                    titleBar {
                        connect(
                                TOP to TOP of 0,
                                START to START of 0,
                                END to END of 0
                        )
                    }

                    content {
                        // With a height of 0, content stretches from below the title bar to the
                        // parent bottom.
                        connect(
                                TOP to BOTTOM of titleBar,
                                BOTTOM to BOTTOM of 0,
                                START to START of 0,
                                END to END of 0
                        )
                    }

                    groupChooseUI {
                        // Only the top edge is constrained, so the chooser's size and horizontal
                        // position come from its own layout params.
                        connect(
                                TOP to BOTTOM of titleBar
                        )
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Only the first visibility fetches data, so showing the fragment again sends no new
        // requests.
        if (isFirstVisible) {
            store.dispatch(NetworkAction.RequestAction("car.brand.hot", null, CarBrandList.ADAPTER, false))

            val brand = store.state.brand
            // The full-list request sends the stored brand total and timestamp as a two-element
            // ListLong, for example [120, timestamp].
            store.dispatch(NetworkAction.RequestAction("car.brand.list",
                    `ListLong$Builder`().list(listOf(brand.total.toLong(), brand.timestamp)).build(),
                    CarBrandList.ADAPTER, false))
        }
    }
}
