/*
 * Builds a read-only screen that lists a sell-car order's first-inspection settings as labelled
 * rows, using Anko view builders. onNewArguments reads the order ID from the route bundle, looks
 * that order up in the global store and keeps its firstCheckSetting. onCreateView then copies that
 * setting's fields into the row texts once. Arguments must therefore arrive, non-null, before the
 * view is built; otherwise checkSetting is still unset and reading it throws.
 */
package com.sytador.ui.my.order.sellCar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.CheckCarInfoShowRoutes
import com.sytador.Constants
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting
import com.sytador.store.getStore
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class CheckCarInfoShowFragment : VisibilityAwareFragment() {
    /**
     * Assigned only in onNewArguments; it serves as the key into the store's order-detail map.
     */
    private lateinit var orderID: String
    /**
     * Read once while the view is built, so later store updates do not reach rows that are already
     * on screen.
     */
    private lateinit var checkSetting: SellCarOrderFirstCheckSetting

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The Anko builders below need a Context receiver; requireContext throws if the fragment
        // is not attached.
        return with(requireContext()) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                backgroundColor = Color.WHITE
                titleBar {
                    it.title = "验车信息"
                    it.enableGoBack {
                        // The back arrow reuses the activity's back handling rather than popping
                        // this fragment directly.
                        requireActivity().onBackPressed()
                    }
                }

                divider(true)

                titleTextView("在库地址") {
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        text = checkSetting.storageRegionName
                    }
                }
                // Inner dividers are inset by 15.ptToPxInt on both sides. The divider under the title
                // bar spans the full width.
                divider(false).lparams {
                    horizontalMargin = 15.ptToPxInt
                }
                titleTextView("详细地址") {
                    gravity = Gravity.TOP
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.RIGHT or Gravity.END
                        text = checkSetting.storageAddress
                    }
                }
                divider(false).lparams {
                    horizontalMargin = 15.ptToPxInt
                }
                titleTextView("车架号") {
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.RIGHT or Gravity.END
                        text = checkSetting.productSeriesNumber
                    }
                }
                divider(false).lparams {
                    horizontalMargin = 15.ptToPxInt
                }
                titleTextView("可验车时间") {
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        text = checkSetting.checkTime
                    }
                }
                divider(false).lparams {
                    horizontalMargin = 15.ptToPxInt
                }
                titleTextView("联系人") {
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.RIGHT or Gravity.END
                        text = checkSetting.contactName
                    }
                }
                divider(false).lparams {
                    horizontalMargin = 15.ptToPxInt
                }
                titleTextView("联系电话") {
                    rightView {
                        textColor = Constants.Color.text()
                        gravity = Gravity.RIGHT or Gravity.END
                        text = checkSetting.contactMobile
                    }
                }
                // A zero-height filler with weight 1 takes all leftover vertical space, so the
                // rows stay packed at the top and the rest of the screen shows the background
                // colour.
                view {
                    backgroundColor = Constants.Color.background()
                }.lparams(width = matchParent, height = 0) {
                    weight = 1f
                }
            }
        }
    }

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // When args is null nothing is assigned, and a later onCreateView would fail on the
        // uninitialised checkSetting.
        args?.let {
            // The route helper wraps the incoming bundle, and a missing orderID fails at once with
            // a NullPointerException carrying a message.
            orderID = CheckCarInfoShowRoutes.withArgs(it).bundle.getString("orderID")
                    ?: throw NullPointerException("必要参数 orderID 未赋值")
            val detailInfoMap = getStore().state.sellCarOrder.orderDetail
            // The order detail must already be in the store under this ID; if it is absent, the !!
            // throws a NullPointerException here.
            val detailInfo = detailInfoMap[orderID]!!
            checkSetting = detailInfo.firstCheckSetting
        }
    }
}
