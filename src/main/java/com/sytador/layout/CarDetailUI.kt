/*
 * Builds the car detail screen in code with Anko: a title bar, a scrolling column with the banner,
 * summary, configuration rows and introduction lines, and an optional bottom action bar. Most
 * content is bound to CarDetailViewModel through ViewModelBinding, so each setter lambda re-runs
 * and updates its view whenever the bound property changes. The banner, introduction lines and
 * bottom-bar layout flags are read only once, when the view is built. The details setter shares
 * the viewWidthAlign field: it clears it, rebuilds the rows, then aligns. The click handlers cast
 * ui.owner to CarDetailsActivity or FragmentActivity, so the component must be hosted by such an
 * activity.
 */
package com.sytador.layout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.CompoundDrawableTarget
import com.fenlenor.image.ImageLoaders
import com.fenlenor.route.DropOrderRoute
import com.fenlenor.route.PublishCarModelRoutes
import com.fenlenor.util.DeviceInfo
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.autoSplitText
import com.sytador.helper.callPhone
import com.sytador.helper.createCornerBackground
import com.sytador.helper.createPrimaryBackground
import com.sytador.helper.textView
import com.sytador.helper.loadImage
import com.sytador.helper.styleButton
import com.sytador.helper.styleTextView
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.store.store
import com.sytador.ui.CarDetailsActivity
import com.sytador.ui.my.MyCarProductButton
import com.sytador.viewModel.CarDetailViewModel
import com.sytador.widget.CarProductInfoSimpleView
import com.sytador.widget.CompoundDrawableTextView
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.carProductInfoSimpleView
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import kotlin.math.roundToInt
import androidx.fragment.app.FragmentActivity

class CarDetailUI(val detailVM: CarDetailViewModel) : AnkoComponent<Context> {
    /**
     * Reused each time the details map changes, so the details setter clears it before rebuilding
     * the rows and calls align only after every row has been added.
     */
    val viewWidthAlign = ViewWidthAlign()

    /**
     * Adds one configuration row of title and value. The value sits at the end, is vertically
     * centred and may wrap onto several lines, with autoSplitText applied after the text is set.
     */
    fun _LinearLayout.createDetailView(title: String, value: String) {
        titleTextView(title) {
            verticalPadding = 9.ptToPxInt
            rightView {
                isSingleLine = false
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                text = value
                autoSplitText()
            }
        }
    }

    /**
     * An imageId of -1 means no icon, so only the padded text is added. Any other id is loaded as
     * a 42pt square image into this text view, with 15pt between the icon and the text.
     */
    private fun _LinearLayout.createIntroduction(@DrawableRes imageId: Int, value: String) = textView(value) {
        textSize = Constants.TextSize.content
        verticalPadding = 8.ptToPxInt
        horizontalPadding = 15.ptToPxInt
        compoundDrawablePadding = 15.ptToPxInt
        if (imageId != -1) {
            ImageLoaders.create(this).resource(imageId).scale(42.ptToPxInt, 42.ptToPxInt).into(this@textView)
        }
    }

    /**
     * Adds a section heading with the 5×16pt title bar image. init runs after these defaults, so
     * callers can attach layout params or override styling.
     */
    private fun _LinearLayout.createTitle(title: String, init: TextView.() -> Unit): TextView {
        return textView(title) {
            textSize = Constants.TextSize.title
            compoundDrawablePadding = 8.ptToPxInt
            ImageLoaders.create(this).resource(R.drawable.icon_title_bar).scale(5.ptToPxInt, 16.ptToPxInt).into(this@textView)
            init()
        }
    }

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        verticalLayout {
            backgroundColor = Color.WHITE
            titleBar {
                it.enableGoBack()
                it.title = "车源详情"
            }
            // The scroll area gets height 0 with weight 1 in its lparams, so it fills whatever
            // height the bottom bar leaves free.
            scrollView {
                isVerticalScrollBarEnabled = false
                overScrollMode = ScrollView.OVER_SCROLL_NEVER
                verticalLayout {
                    val screenWidth = DeviceInfo.displayWidth()
                    // Keeps a 375:170 aspect ratio at any screen width. A 375px screen gives 170,
                    // and a 1080px screen gives 1080 × 170 / 375 = 489.6, which rounds to 490.
                    val bannerHeight = (screenWidth * 170f / 375f).roundToInt()
                    createBanner(this, screenWidth, bannerHeight, detailVM.banner).lparams(screenWidth, bannerHeight)
                    carProductInfoSimpleView {
                        // Each property block below registers a setter that is called with the
                        // current value and again on every later change.
                        ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                            it.property(detailVM::id) {
                                it.setSetter { _: CarProductInfoSimpleView, id: String -> setCarId(id) }
                            }
                            it.property(detailVM::name) {
                                it.setSetter { _: CarProductInfoSimpleView, name: String -> setCarName(name) }
                            }
                            it.property(detailVM::desSimple) {
                                it.setSetter { _: CarProductInfoSimpleView, info: String -> setSimpleInfo(info) }
                            }
                            // Binds two properties together: the setter receives their values as
                            // an array in the listed order, so prices[0] is price and prices[1] is
                            // guidePrice, both cast to Long.
                            it.property(detailVM::price, detailVM::guidePrice) {
                                it.setSetter { _: CarProductInfoSimpleView, prices: Array<Any?> ->
                                    setPrice(prices[0] as Long, prices[1] as Long)
                                }
                            }
                        }
                    }.lparams(matchParent, wrapContent)
                    divider(true)
                    createTitle("车源配置") {
                        lparams(matchParent, wrapContent) {
                            topMargin = 24.ptToPxInt
                            bottomMargin = 15.ptToPxInt
                            horizontalMargin = 15.ptToPxInt
                        }
                    }

                    verticalLayout {
                        topPadding = 27.ptToPxInt
                        ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                            it.property(detailVM::details) {
                                // Rebuilds the whole list on every emission. removeAllViews runs
                                // first so rows from an earlier map do not pile up. An empty map
                                // leaves the container empty and skips align.
                                it.setSetter { _: _LinearLayout, map: Map<String, String> ->
                                    removeAllViews()
                                    viewWidthAlign.clear()
                                    if (map.isNotEmpty()) {
                                        for ((key, value) in map) {
                                            this@verticalLayout.createDetailView(key, value)
                                        }
                                        viewWidthAlign.align()
                                    }
                                }
                            }
                        }
                    }.lparams(matchParent, wrapContent)
                    divider(true)
                    createTitle("车源介绍") {
                        lparams(wrapContent, wrapContent) {
                            topMargin = 24.ptToPxInt
                            bottomMargin = 16.ptToPxInt
                            horizontalMargin = 15.ptToPxInt
                        }
                    }
                    // Read once at build time, not bound, so later changes to introduction are not
                    // reflected. Each pair supplies the icon resource id and the text.
                    detailVM.introduction.forEach { (imageID, v) ->
                        createIntroduction(imageId = imageID.toInt(), value = v)
                    }

                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            // Read once: when the flag is false, the screen has no bottom bar at all.
            if (detailVM.isShowBottomBtn) {
                linearLayout {
                    verticalPadding = 12.ptToPxInt
                    horizontalPadding = 15.ptToPxInt
                    ankoView({ CompoundDrawableTextView(it) }, theme = 0) {
                        gravity = Gravity.CENTER
                        styleTextView(this)
                        // When favourites are not allowed the view is GONE, so it takes no space,
                        // and the customer service view below drops its 24pt leading margin to
                        // match.
                        visibility = if (detailVM.allowFavorite) View.VISIBLE else View.GONE
                        gravity = Gravity.CENTER
                        text = "收藏"
                        // The favorite binding only sets isSelected; which of the two drawables
                        // shows follows from that selected state.
                        loadImage(this, R.drawable.icon_collect_nor, R.drawable.icon_collect_pre, 24, 24
                                , CompoundDrawableTarget(this, 1))
                        ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                            it.property(detailVM::favorite) {
                                it.setSetter { _: CompoundDrawableTextView, favorite: Boolean -> isSelected = favorite }
                            }
                        }
                        // ui.owner must be a CarDetailsActivity, or this cast throws when the view
                        // is tapped.
                        setOnClickListener { (ui.owner as CarDetailsActivity).onFavorite() }
                    }

                    ankoView({ CompoundDrawableTextView(it) }, theme = 0) {
                        gravity = Gravity.CENTER
                        styleTextView(this)
                        gravity = Gravity.CENTER
                        text = "客服"
                        ImageLoaders.create(this).resource(R.drawable.icon_hotline)
                                .scale(24.ptToPxInt, 24.ptToPxInt).intoTop(this)
                        setOnClickListener {
                            // The phone number comes from the global store at tap time; a null
                            // number is passed on as an empty string.
                            callPhone(ui.owner as FragmentActivity, store.state.globalSetting.customerServiceTel ?: "")
                        }
                    }.lparams(wrapContent, wrapContent) {
                        // The 24pt start margin applies only when the favourite view beside it is
                        // visible.
                        marginStart = if (detailVM.allowFavorite) 24.ptToPxInt else 0
                        marginEnd = 11.ptToPxInt
                    }

                    // Owner view: put-down, publish-same and edit buttons, each with width 0 and
                    // weight 1. The visible ones split the remaining width equally, and GONE ones
                    // take no space.
                    if (detailVM.isMyCarDetail) {
                        button {
                            styleButton(this)
                            setOnClickListener {
                                MyCarProductButton.putDownMyCar(ui.owner as FragmentActivity, detailVM.id)
                            }
                            ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                                it.property(detailVM::status) {
                                    it.setSetter { _: Button, status: `CarProductInfo$CarProductStatus` ->
                                        val newVisibility = if (MyCarProductButton.isShowPutDownButton(status)) View.VISIBLE else View.GONE
                                        // Visibility is assigned only when it actually changes, so
                                        // a repeated status leaves the view untouched.
                                        if (visibility != newVisibility) {
                                            visibility = newVisibility
                                        }
                                    }
                                }
                            }
                            text = "下架"
                        }.lparams(0, matchParent) {
                            marginStart = 8.ptToPxInt
                            weight = 1f
                        }
                        button {
                            styleButton(this)
                            setOnClickListener {
                                // Opens the publish page with editing off and this car's id.
                                PublishCarModelRoutes.carModel().withEdit(false).withId(detailVM.id).open(ui.owner)
                            }
                            ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                                it.property(detailVM::status) {
                                    it.setSetter { _: Button, status: `CarProductInfo$CarProductStatus` ->
                                        visibility = if (MyCarProductButton.isShowPublishButton(status)) View.VISIBLE else View.GONE
                                        if (visibility == View.VISIBLE) {
                                            // The publish button is shown in the secondary colour
                                            // when the put-down button is also shown, and in the
                                            // primary background when it stands alone.
                                            background = if (MyCarProductButton.isShowPutDownButton(status)) {
                                                createCornerBackground(Constants.Color.secondaryButton)
                                            } else {
                                                createPrimaryBackground()
                                            }
                                        }
                                    }
                                }
                            }
                            text = "发布同款"
                        }.lparams(0, matchParent) {
                            marginStart = 8.ptToPxInt
                            weight = 1f
                        }
                        button {
                            styleButton(this)
                            // This is only a starting background; the status setter below replaces
                            // it whenever the button is visible.
                            background = createCornerBackground(Constants.Color.secondaryButton)
                            setOnClickListener {
                                // Same route as the publish button, but with editing on.
                                PublishCarModelRoutes.carModel().withEdit(true).withId(detailVM.id).open(ui.owner)
                            }
                            ViewModelBinding(this, detailVM.javaClass, detailVM).configureLiveData {
                                it.property(detailVM::status) {
                                    it.setSetter { _: Button, status: `CarProductInfo$CarProductStatus` ->
                                        visibility = if (MyCarProductButton.isShowEditButton(status)) View.VISIBLE else View.GONE
                                        if (visibility == View.VISIBLE) {
                                            // the colour depends on how many of the other two buttons are shown
                                            val shownOthers = (if (MyCarProductButton.isShowPutDownButton(status)) 1 else 0) +
                                                    (if (MyCarProductButton.isShowPublishButton(status)) 1 else 0)
                                            // With both other buttons shown, shownOthers is 2 and
                                            // the accent colour is used. With exactly one shown it
                                            // is 1, giving the secondary colour. With none it is
                                            // 0, which gives the accent colour again.
                                            val color = if (shownOthers == 1) Constants.Color.secondaryButton else Constants.Color.accentButton
                                            background = createCornerBackground(color)
                                        }
                                    }
                                }
                            }
                            text = "修改"
                        }.lparams(0, matchParent) {
                            marginStart = 8.ptToPxInt
                            weight = 1f
                        }

                    } else {
                        // Other users' view: a single order button filling the row after a 19pt
                        // start margin, whatever the status.
                        button {
                            styleButton(this)
                            setOnClickListener {
                                // Builds the order route for this car, adds the find-car order id
                                // under the "findCarID" key, then starts it from the owner.
                                DropOrderRoute.buildRequest(detailVM.id).apply {
                                    route.withString("findCarID", detailVM.findCarOrderID)
                                    route.start(ui.owner)
                                }
                            }
                            text = "确认下单"
                        }.lparams(matchParent, matchParent) {
                            marginStart = 19.ptToPxInt
                        }
                    }
                }.lparams(matchParent, wrapContent)
            }
        }
    }
}
