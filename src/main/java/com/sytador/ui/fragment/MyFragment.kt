/*
 * Builds the user's profile page in code with Anko: a header showing avatar, user name and short
 * name taken from the store, then three titled rows of icon shortcuts built from fixed
 * TextIconItem lists. onCreateView assembles the view tree from top to bottom, using the private
 * createTitle, createDivider and createTabBar extensions, which can only be called with a
 * _LinearLayout receiver. Each header view subscribes to store.observeState() while it is being
 * built and stops listening when it detaches. When the page becomes visible, onVisibilityChanged
 * asks the network for user info while the store still holds the empty placeholder, and every
 * visibility change is reported to the page-tracking helper.
 */
package com.sytador.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureOvalPadding
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.FragmentContainerRoute
import com.fenlenor.route.MessageNavigator
import com.fenlenor.route.SettingRoutes
import com.fenlenor.route.UserInfoRoutes
import com.fenlenor.route.WebPageLauncher
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.NewNotifyAlert
import com.sytador.helper.UMengHelper
import com.sytador.helper.defaultTextView
import com.sytador.helper.dip
import com.sytador.helper.flexboxLayout
import com.sytador.helper.textView
import com.sytador.protobuf.cooperation.UserInfo
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.viewModel.TextIconItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.flexbox.FlexDirection

/**
 * Keeps no view references in fields, so live data reaches the views only through the store
 * subscriptions made inside onCreateView; each new view tree sets up its own subscriptions.
 */
class MyFragment : VisibilityAwareFragment() {
    /**
     * First shortcut row. Some uris are built with
     * FragmentContainerRoute.buildRequest(...).buildUrl() and others are plain path strings; this
     * fragment never reads uri itself and hands each entry to createTabView as it stands.
     */
    private val orderItems = arrayOf(
        TextIconItem(
            title = "买车订单",
            normalPic = R.drawable.order,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = FragmentContainerRoute.buildRequest("user/order/buyCar").buildUrl()
        ),
        TextIconItem(
            title = "卖车订单",
            normalPic = R.drawable.car_online,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = FragmentContainerRoute.buildRequest("user/order/sellCar").buildUrl()
        ),
        TextIconItem(
            title = "物流订单",
            normalPic = R.drawable.logistics,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = "user/order/shipments"
        ),
        TextIconItem(
            title = "我的寻车",
            normalPic = R.drawable.search_car,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = "user/order/inquiry"
        )
    ).asList()
    /**
     * Second row, also four entries with 26 by 26 icons, so its items line up with the first row.
     */
    private val manageItems = arrayOf(
        TextIconItem(
            title = "我的车源",
            normalPic = R.drawable.car_source,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = "user/carSource"
        ),
        TextIconItem(
            title = "我的账户",
            normalPic = R.drawable.account,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = FragmentContainerRoute.buildRequest("user/account").buildUrl()
        ),
        TextIconItem(
            title = "电子合同",
            normalPic = R.drawable.contracts,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = FragmentContainerRoute.buildRequest("user/contract/list").buildUrl()
        ),
        TextIconItem(
            title = "我的收藏",
            normalPic = R.drawable.collect,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = "user/favorite"
        )
    ).asList()

    /**
     * Third row. The "帮助说明" entry has no uri, because createTabBar sets its click from the global
     * help URL. The two "空白占位" entries pad the row to four items and are hidden there.
     */
    private val moreItems = arrayOf(
        TextIconItem(
            title = "意见反馈",
            normalPic = R.drawable.message,
            desPicWidth = 26,
            desPicHeight = 26,
            uri = "feedback"
        ),
        TextIconItem(title = "帮助说明", normalPic = R.drawable.settings_default, desPicWidth = 26, desPicHeight = 26),
        TextIconItem(title = "空白占位", normalPic = R.drawable.settings_default),
        TextIconItem(title = "空白占位", normalPic = R.drawable.settings_default)
    ).asList()

    /**
     * Adds a plain View as a horizontal rule. large selects the thicker colour and height from
     * Constants, otherwise the thinner pair; the returned params are ignored by every caller here.
     */
    private fun _LinearLayout.createDivider(large: Boolean) = view {
        id = View.generateViewId()
        setBackgroundColor(if (large) Constants.Color.dividerLarge() else Constants.Color.dividerSmall())
    }.lparams(
        matchParent,
        if (large) Constants.Size.largeDividerHeight() else Constants.Size.dividerHeight()
    ) {
        // small dividers are indented, large ones span the full width
        horizontalMargin = (
            if (large) {
                0
            } else {
                dp(16)
            }
        )
    }

    /**
     * Adds one flexbox row with one tab view per item, in list order, so the order of the item
     * lists is the order on screen.
     */
    private fun _LinearLayout.createTabBar(items: List<TextIconItem>) = flexboxLayout {
        id = View.generateViewId()

        flexDirection = FlexDirection.ROW
        flexWrap = 0
        justifyContent = 4
        // The block runs once for each created view and matches items by title text, so renaming a
        // title in the lists silently drops its special handling.
        items.forEach { item ->
            item.createTabView(this) {
                (this as? TextView)?.compoundDrawablePadding = dp(9)
                if (item.title == "帮助说明") {
                    // Read once, when the view is built, with null treated as empty; if the
                    // setting arrives later, the item stays invisible until the view is built
                    // again.
                    val helpUrl = store.state.globalSetting.helpWebUrl ?: ""
                    if (helpUrl.isEmpty()) {
                        // INVISIBLE rather than GONE keeps the slot's space, so the remaining
                        // items do not shift.
                        this.visibility = View.INVISIBLE
                    } else {
                        // setOnClickListener replaces any listener the tab view already had, so
                        // this item opens the help URL instead of a route.
                        this.setOnClickListener {
                            WebPageLauncher.route("帮助说明", helpUrl).start(requireActivity())
                        }
                    }
                }
                // placeholders only keep the grid aligned
                if (item.title == "空白占位") {
                    this.visibility = View.INVISIBLE
                }
            }
        }
    }.lparams(matchParent) {
        // Space between the thin divider above and the tabs, and before the next thick divider.
        topMargin = dip(13)
        bottomMargin = dip(16)
    }

    /**
     * Section heading, indented 16 dp to match the 16 dp side margin of the thin dividers under
     * it.
     */
    private fun _LinearLayout.createTitle(title: String) = textView(title) {
        textSize = Constants.TextSize.titleTextSize()
    }.lparams {
        topMargin = dip(17)
        bottomMargin = dip(16)
        leftMargin = dp(16)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so this may only run while
        // attached; the scrollView built inside is the returned root.
        return with(AnkoContext.create(requireContext(), requireContext())) {
            // The whole page scrolls as one piece, with the scrollbar and overscroll effect turned
            // off.
            scrollView {
                isVerticalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)

                verticalLayout {
                    setBackgroundColor(Color.WHITE)

                    // Header. Every child gets a generated id because applyConstraintSet below
                    // links the views by id.
                    constraintLayout {
                        lparams(matchParent, wrapContent)

                        // Background band 176 dp tall; width 0 lets it stretch between the START
                        // and END constraints set below.
                        val topBg = view {
                            id = View.generateViewId()
                            setBackgroundResource(R.drawable.my_top_bg)
                        }.lparams(0, dp(176))

                        val imgMessage = imageView {
                            id = View.generateViewId()
                            scaleType = ImageView.ScaleType.FIT_XY
                            setOnClickListener {
                                MessageNavigator.openMessages(requireActivity())
                            }
                            // post queues the call until the view is attached, so the alert is
                            // attached to a view already in the window.
                            post { NewNotifyAlert.attachAlert(this) }
                            setImageResource(R.drawable.message_white)
                        }.lparams(dp(24), dp(24))

                        val imgSetting = imageView {
                            id = View.generateViewId()
                            scaleType = ImageView.ScaleType.FIT_XY
                            setOnClickListener {
                                SettingRoutes.openSetting(requireActivity())
                            }
                            setImageResource(R.drawable.setting_white)
                        }.lparams(dp(24), dp(24))

                        val imgHead = imageView {
                            id = View.generateViewId()
                            // Each head icon emitted by the store reloads the image. The
                            // subscription is tied to this view through takeUntilDetach.
                            store.observeState()
                                .map { it.userInfo.headIcon }
                                .distinctUntilChanged()
                                .takeUntilDetach(this)
                                .subscribe {
                                    // Loaded at 80 dp to match the 80 dp layout size, cropped to a
                                    // circle with a 5 dp border; the placeholder doubles as the
                                    // error image, so a missing or failed icon still shows the
                                    // default head.
                                    ImageLoaders.create(this).load(it)
                                        .placeholder(R.drawable.my_head_holder)
                                        .error(R.drawable.my_head_holder)
                                        .scale(dp(80), dp(80))
                                        .circleCrop()
                                        .border(Color.parseColor("#99CED4"), dp(5).toFloat())
                                        .into(this)
                                }
                            // Avatar, name and short name all open the same user info page.
                            setOnClickListener {
                                UserInfoRoutes.openUserInfo(requireActivity())
                            }
                        }.lparams(dp(80), dp(80))

                        val txtUserName = defaultTextView {
                            setTextColor(Color.WHITE)
                            textSize = 22f

                            // Sets text only when the name changes; observeOn(mainThread) keeps
                            // setText on the UI thread whatever thread the store emits on, and the
                            // subscription ends when this view detaches.
                            store.observeState()
                                .map { it.userInfo.userName }
                                .distinctUntilChanged()
                                .takeUntilDetach(this)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    text = it
                                }

                            setOnClickListener {
                                UserInfoRoutes.openUserInfo(requireActivity())
                            }
                        }
                        val txtShortName = defaultTextView {
                            setTextColor(Color.parseColor("#99CED4"))
                            // Outlined badge behind the short name, drawn in the same colour as
                            // its text and the avatar border.
                            background = createGradientDrawable {
                                configureOvalBorder(this) {
                                    width = dp(1)
                                    color = Color.parseColor("#99CED4")
                                }
                                configureSolid(this) {
                                    radius = dp(2).toFloat()
                                }
                                configureOvalPadding(this) {
                                    vertical = dp(5)
                                    horizontal = dp(10)
                                }
                            }
                            // Same binding as the user name, reading the cooperation's short name
                            // instead.
                            store.observeState()
                                .map { it.userInfo.cooperation.shortName }
                                .distinctUntilChanged()
                                .takeUntilDetach(this)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    text = it
                                }
                            setOnClickListener {
                                UserInfoRoutes.openUserInfo(requireActivity())
                            }
                        }

                        // Runs after all header children exist, since the constraints refer to one
                        // another; "of 0" targets the parent, whose ConstraintLayout id is 0.
                        applyConstraintSet {
                            topBg {
                                connect(
                                    TOP to TOP of 0,
                                    START to START of 0,
                                    END to END of 0
                                )
                            }
                            // Message icon sits 54 dp below the top and 22 dp before the settings
                            // icon; settings is aligned to its top and bottom, so the two share a
                            // row.
                            imgMessage {
                                connect(
                                    TOP to TOP of 0 margin dp(54),
                                    END to START of imgSetting margin dp(22)
                                )
                            }
                            // Settings is the anchor at the end, 15 dp in; message is placed from
                            // it.
                            imgSetting {
                                connect(
                                    TOP to TOP of imgMessage,
                                    BOTTOM to BOTTOM of imgMessage,
                                    END to END of 0 margin dp(15)
                                )
                            }
                            // Bottom pinned 22 dp above the bottom of the 176 dp band, so the 80
                            // dp avatar's top is at 176 - 22 - 80 = 74 dp and its start is 25 dp
                            // in.
                            imgHead {
                                connect(
                                    START to START of 0 margin dp(25),
                                    BOTTOM to BOTTOM of topBg margin dp(22)
                                )
                            }
                            // Name begins 6 dp below the avatar top and 20 dp after its end, that
                            // is 25 + 80 + 20 = 125 dp from the start.
                            txtUserName {
                                connect(
                                    TOP to TOP of imgHead margin dp(6),
                                    START to END of imgHead margin dp(20)
                                )
                            }
                            // Placed under the name and sharing its start edge, so both move
                            // together.
                            txtShortName {
                                connect(
                                    TOP to BOTTOM of txtUserName margin dp(10),
                                    START to START of txtUserName
                                )
                            }
                        }
                    }.lparams(matchParent)

                    // Body order: a thick divider, then three sections of title, thin divider and
                    // tab row, with a thick divider between sections.
                    createDivider(true)

                    createTitle("我的订单")
                    createDivider(false)
                    createTabBar(orderItems)

                    createDivider(true)

                    createTitle("我的管理")
                    createDivider(false)

                    createTabBar(manageItems)

                    createDivider(true)

                    createTitle("更多设置")
                    createDivider(false)

                    createTabBar(moreItems)
                }.lparams(matchParent)
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        // The base class is updated first, then the request check runs.
        super.onVisibilityChanged(visible, isFirstVisible)
        if (visible) {
            val userInfo = store.state.userInfo
            // Compared by equality with the empty placeholder, so the request is sent only while
            // no user info is in the store; it is sent again on every visible event until a
            // response replaces the placeholder.
            if (userInfo == Constants.Empty.emptyUserInfo()) {
                // If the store saves the decoded UserInfo, the header subscriptions above refresh
                // name, short name and head icon from it.
                store.dispatch(
                    NetworkAction.RequestAction(
                        "cooperation.user.info",
                        null,
                        UserInfo.ADAPTER,
                        false
                    )
                )
            }
        }
        // Outside the if, so both showing and hiding are reported, each with its visibility flag.
        UMengHelper.trackPage("homePage_my", visible)
    }
}
