/*
 * Builds, with Anko layout code, a white full-height screen shown after an order succeeds: a title
 * bar, a success image and caption, a button that opens the order detail, and rows describing the
 * ordered car. The route arguments are decoded once and read by both the button's click handler
 * and the car rows. The car rows come from the store's carProduct state, keyed by the route's
 * carId.
 */
package com.sytador.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytador.helper.dip
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.OrderDetailRoutes
import com.fenlenor.route.DropOrderSuccessRoute
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import com.sytador.store.store
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.horizontalMargin

class DropOrderSuccessFragment : VisibilityAwareFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = with(requireContext()) {
        // Without arguments an empty bundle is decoded, so the required carId check below fails
        // instead of this call.
        val args = DropOrderSuccessRoute.fromBundle(arguments ?: Bundle.EMPTY)
        verticalLayout {
            lparams(matchParent, matchParent)
            backgroundColor = Color.WHITE
            gravity = Gravity.CENTER_HORIZONTAL

            // The title bar config gets both the route args and this fragment, so its setup can
            // depend on either.
            titleBar { DropOrderSuccessTitleBarConfig(args, this@DropOrderSuccessFragment)(it) }
            imageView(R.drawable.ic_h5_fill_success).lparams(dip(216), dip(164)) {
                topMargin = dip(18)
            }
            CommonHelper.createCustomView(this, "下单成功") {
                textSize = 18f
            }.lparams {
                topMargin = dip(18)
            }

            button("查看订单") {
                CommonHelper.styleButton(this)
                this.horizontalPadding = dip(15)
                gravity = Gravity.CENTER
                setOnClickListener {
                    val bundle = Bundle()
                    // The detail screen gets only this buy order's id. If the route carried none,
                    // an empty id is passed on.
                    bundle.putString("orderId", args.bundle.getString("orderId"))
                    // The navigation call goes to the nearest parent navigator of this fragment,
                    // and the detail route's first flag is set to true.
                    FragmentTask.navigateToName(NavManager.findParentNav(this@DropOrderSuccessFragment),
                            OrderDetailRoutes.byBuyCarAndOrderId(true, bundle.getString("orderId") ?: "").buildUrl())
                }
            }.lparams(height = dip(30)) {
                topMargin = dip(12)
                bottomMargin = dip(20)
            }

            divider(true)


            CommonHelper.createCustomView(this, "订单详情") {
                textSize = 15f
            }.lparams {
                this.verticalMargin = dip(15)
            }

            divider(false).lparams {
                this.horizontalMargin = dip(15)
            }

            val carProduct = store.state.carProduct
            // A missing carId ends view creation with an exception whose message names the unset
            // required parameter, instead of showing empty rows.
            val carId = args.bundle.getString("carId") ?: throw NullPointerException("必要参数 carId 未赋值")
            // The store state is read once, here, so later store changes do not refresh these
            // rows.
            val product = carProduct.getValue(carId)
            titleTextView("车型") {
                rightView { text = product.name }
            }
            titleTextView("规格") {
                rightView { text = product.specName }
            }
            titleTextView("车型") {
                rightView { text = product.modelId.toString() }
            }

            // fills the remaining height
            view {
                backgroundColor = Constants.Color.pageBackground()
            }.lparams(matchParent, 0) {
                // With a height of 0 and a weight of 1, this view takes all the space left in the
                // vertical layout, so the page background colour shows there instead of white.
                weight = 1f
            }
        }
    }
}
