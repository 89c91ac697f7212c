/*
 * Shows the user's notifications in two tabs backed by a local message store, with a third tab
 * that dials customer service. Each page is read from MessageMgr into the LiveData data, whose
 * binding rebinds the RecyclerView, and binding the last row pulls the next page after the id of
 * the last message held. Pull-to-refresh and tab switches restart from the first local page and
 * ask the server for notifications newer than the highest stored id, which are then saved through
 * MessageMgr. A table observer started in onCreate re-reads messages for the current type and
 * lastMsgID whenever the message table is invalidated. The state layout switches between loading,
 * empty and content as these results arrive.
 */
package com.sytador.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.database.InvalidationTracker
import com.fenlenor.extensions.applySchedulers
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createBitmapDrawable
import com.fenlenor.image.createColorDrawable
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.route.RouteRegistry
import com.fenlenor.route.WebPageLauncher
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setItemComparator
import com.fenlenor.ui.adapterView.recyclerview.setOnBindView
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.util.MediaIntents
import com.google.android.flexbox.FlexboxLayout
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.callPhone
import com.sytador.helper.flexboxLayout
import com.sytador.helper.textView
import com.sytador.helper.timesAssign
import com.sytador.helper.viewHtml
import com.sytador.layout.titleBar
import com.sytador.model.local.Message
import com.sytador.model.local.MessageMgr
import com.sytador.model.local.MessageScheme
import com.sytador.protobuf.common.SingleInt
import com.sytador.protobuf.cooperation.`UserNotifyItem$LinkType`
import com.sytador.protobuf.cooperation.UserNotifyList
import com.sytador.protobuf.cooperation.UserNotifyType
import com.sytador.store.ClickNotifyIconAction
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve
import com.sytador.widget.divider
import com.sytador.widget.stateLayout
import com.sytador.widget.ts
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BASELINE
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import java.util.concurrent.atomic.AtomicBoolean
import com.fenlenor.extensions.takeUntilLifecycle
import com.google.android.flexbox.FlexDirection

class MessageActivity : AppCompatActivity() {

    /**
     * Ordinal of the UserNotifyType currently shown. loadMessage reads it, and so does the table
     * observer at each emission, so changing it redirects both.
     */
    var msgType: Int = 1
    /**
     * Messages shown in the list. First pages and table changes replace it wholesale, while later
     * pages grow it by appending.
     */
    private var data: MutableLiveData<List<Message>> = MutableLiveData()
    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Set once a later page comes back empty, which stops loadNextPageMessage.
     * loadFirstPageMessage clears it.
     */
    private var isFinish: Boolean = false
    /**
     * Id of the last message held, used as the paging cursor. The value 0 means the read starts
     * from the first page.
     */
    var lastMsgID: Int = 0
    /**
     * Guards tab switches. A switch goes ahead only if it flips this from false to true, and the
     * network result in loadFirstPageMessage flips it back, so a second tap during that load is
     * dropped. Loads started from onCreate or pull-to-refresh never set it.
     */
    val isLoading = AtomicBoolean(false)
    /**
     * Keeps only one next-page read in flight. The doFinally of that read resets it.
     */
    private var isNextPageLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the store that the notification icon was clicked, each time this screen is
        // created.
        appStore().dispatch(ClickNotifyIconAction)
        verticalLayout {
            setBackgroundColor(Constants.Color.background)
            titleBar {
                title = "我的消息"
                enableGoBack()
            }
            divider(true)
            flexboxLayout {
                setBackgroundColor(-1)
                verticalPadding = dp(16)
                horizontalPadding = dp(35)
                flexWrap = 0
                flexDirection = FlexDirection.ROW
                justifyContent = 3
                createTab("交易提醒", R.drawable.icon_msg_trade) {
                    // Tapping the tab already shown does nothing. Otherwise the list is cleared
                    // first, so rows of the other type don't stay on screen while the new first
                    // page loads.
                    if (msgType != UserNotifyType.Message.ordinal) {
                        if (isLoading.compareAndSet(false, true)) {
                            msgType = UserNotifyType.Message.ordinal
                            data *= emptyList<Message>()
                            loadFirstPageMessage()
                        }
                    }
                }
                // Same guard as the first tab, for notices.
                createTab("系统消息", R.drawable.icon_msg_sys) {
                    if (msgType != UserNotifyType.Notice.ordinal) {
                        if (isLoading.compareAndSet(false, true)) {
                            msgType = UserNotifyType.Notice.ordinal
                            data *= emptyList<Message>()
                            loadFirstPageMessage()
                        }
                    }
                }
                createTab("联系客服", R.drawable.icon_tel) {
                    // Reads the number from the store's global settings at tap time.
                    callPhone(this@MessageActivity, appStore().state.globalSetting.customerServiceTel)
                }
            }
            // The state layout wraps the content view built by createContentView. The loaders
            // below switch it between its loading, empty and content states.
            stateView = stateLayout {
                emptyIcon(R.drawable.icon_no_msg)
                emptyMessage("暂无消息通知")
                contentView { createContentView() }
            }.apply {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            }
        }

        // Both calls run only after the views exist, since they touch the lateinit stateView and
        // swipeRefreshLayout and would throw if those were still unassigned.
        loadFirstPageMessage()
        monitorDBChanged()
    }

    /**
     * Builds the list area and assigns swipeRefreshLayout, which loadFirstPageMessage uses later.
     */
    fun FrameLayout.createContentView(): LinearLayout = verticalLayout {
        divider(true)
        swipeRefreshLayout = swipeRefreshLayout {
            recyclerView {
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                        // Exceptions thrown while laying out children are ignored
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }.apply {
                    // Rows are handed back to the recycler when the list is detached from the
                    // window.
                    recycleChildrenOnDetach = true
                }
                adapter = MultiTypeAdapter<Message> { _, _ -> TODO() }
                // With no item animator, a rebind replaces rows without change animations.
                itemAnimator = null
                // Rows are matched by message id when the item list is updated.
                setItemComparator<Message> { other -> id == other.id }
                addSpacingDecoration {
                    setDividerSize(Constants.Size.divider)
                    setDivider(createColorDrawable(Constants.Color.background))
                }
                // Every row is built by createMessageItem.
                setViewCreator { ctx, _ -> createMessageItem(ctx) }
                // Loads the next page once the last item is bound
                val onBindPosition: (Int, Int) -> Unit = { position, itemCount ->
                    if (position + 1 == itemCount) {
                        loadNextPageMessage()
                    }
                }
                // Each row gets its message through its bindings, then reports its position.
                setOnBindView { view: View, message: Message, position: Int ->
                    DataBindingRegistry.dispatch(view, message)
                    // Passes the adapter's current count, or 0 when there is no adapter. For
                    // example, binding position 19 of 20 items calls loadNextPageMessage, whose
                    // guards drop repeated calls.
                    onBindPosition(position, adapter?.itemCount ?: 0)
                }
                // Each assignment to data rebinds the adapter through this binding.
                ViewModelBinding<_RecyclerView, MutableLiveData<List<Message>>>(this, data.javaClass, data).configureLiveData {
                    it.value { it.bindItems() }
                }
            }
            setOnRefreshListener {
                // Pull-to-refresh restarts at the first page. The spinner is cleared when the
                // server request finishes.
                loadFirstPageMessage()
            }
        }
    }

    /**
     * Builds one row: an icon at the top left, the title beside it with the time at the right, and
     * the message text below. The row's binding fills these views from a Message and installs the
     * click handler each time the row is bound.
     */
    fun createMessageItem(ctx: AnkoContext<Context>): ConstraintLayout = ctx.constraintLayout {
        layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        padding = dp(16)
        setBackgroundColor(-1)

        val imgMsgIcon = imageView {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
        }.lparams(width = dp(50), height = dp(50))

        val txtTitle = textView {
            textSize = Constants.TextSize.title
        }.lparams(width = 0, height = wrapContent)

        val txtTime = textView {
            setTextColor(Constants.Color.textGray)
        }

        val txtMsg = textView {
            setTextColor(Constants.Color.textGray)
            setSingleLine(false)
        }.lparams(width = 0, height = wrapContent)

        ViewModelBinding(this, Message::class.java, null).configureLiveData {
            it.value {
                // Runs on each bind with this row and its message, touching only views captured
                // from this row. The icon is a selected/default pair, with one pair for notifyType
                // 0 and another for any other type.
                it.setSetter { itemView: ConstraintLayout, message: Message ->
                    imgMsgIcon.setImageDrawable(if (message.notifyType == 0) createStateListDrawable {
                        addSelected(createBitmapDrawable(this@constraintLayout.resources, 2131165332))
                        addDefault(createBitmapDrawable(this@constraintLayout.resources, 2131165333))
                    } else createStateListDrawable {
                        addSelected(createBitmapDrawable(this@constraintLayout.resources, 2131165329))
                        addDefault(createBitmapDrawable(this@constraintLayout.resources, 2131165330))
                    })
                    // Selection follows isNew, so unread messages show the selected image.
                    imgMsgIcon.isSelected = message.isNew
                    txtTitle.text = message.title
                    txtTime.text = message.createTime.ts()
                    // Turns literal backslash escape text into real line breaks. The \r\n sequence
                    // is replaced first, so that replacing \n alone doesn't leave a stray \r. For
                    // example, the text a\r\nb becomes a, a newline, then b.
                    txtMsg.text = message.content.replace("\\r\\n", "\n").replace("\\n", "\n")
                    viewHtml(txtMsg)

                    // The listener is set again on each bind, so it always acts on the row's
                    // current message.
                    itemView.setOnClickListener {
                        if (message.isNew)
                            // Marks the message read in the store before any link is followed.
                            // Nothing in this handler changes the icon directly.
                            MessageMgr.markRead(message.id)
                        // Nothing opens when the URL is empty or the link type is None. linkType
                        // is compared against ordinals of the protobuf enum.
                        if (message.linkUrl.isNotEmpty() && message.linkType != `UserNotifyItem$LinkType`.None.ordinal) {
                            when (message.linkType) {
                                `UserNotifyItem$LinkType`.Web.ordinal -> MediaIntents.openUrl(this@MessageActivity, message.linkUrl)
                                `UserNotifyItem$LinkType`.WebView.ordinal -> {
                                    // WebView links open through WebPageLauncher inside the app,
                                    // while Web links go to MediaIntents.openUrl.
                                    WebPageLauncher.route("", message.linkUrl).start(this@MessageActivity)
                                }
                                `UserNotifyItem$LinkType`.Native.ordinal -> {
                                    // Native links first try the route registry. If that route
                                    // doesn't start, the URL is wrapped in a VIEW intent with
                                    // BROWSABLE and DEFAULT categories and routed again.
                                    if (!RouteRegistry.build(message.linkUrl).start(this@MessageActivity)) {
                                        val uri = Uri.parse(message.linkUrl)
                                        val intent = Intent("android.intent.action.VIEW", uri)
                                        intent.addCategory("android.intent.category.BROWSABLE").addCategory("android.intent.category.DEFAULT")
                                        RouteRegistry.route(intent).start(this@MessageActivity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The title and the message have width 0, so they stretch between their start and end
        // anchors. The title ends 10dp before the time, and the message spans from the title's
        // start to the time's end, so long text wraps instead of running under the time.
        applyConstraintSet {
            imgMsgIcon {
                connect(
                        (TOP to TOP) of PARENT_ID margin dp(17),
                        (START to START) of PARENT_ID margin dp(15)
                )
            }
            txtTitle {
                connect(
                        (TOP to TOP) of imgMsgIcon,
                        (START to END) of imgMsgIcon margin dp(8),
                        (END to START) of txtTime margin dp(10)
                )
            }
            txtTime {
                // The time sits on the title's baseline, so both share one text line.
                connect(
                        (BASELINE to BASELINE) of txtTitle,
                        (END to END) of PARENT_ID margin dp(15)
                )
            }
            txtMsg {
                connect(
                        (TOP to BOTTOM) of txtTitle margin dp(5),
                        (START to START) of txtTitle,
                        (END to END) of txtTime
                )
            }
        }
    }

    /**
     * Makes a tab label with a 50dp image above its text. whenClick runs on each tap.
     */
    fun FlexboxLayout.createTab(str: String, resID: Int, whenClick: () -> Unit): TextView = textView(str) {
        compoundDrawablePadding = dp(6)
        ImageLoaders.create(this).resource(resID).scale(dp(50), dp(50)).intoTop(this)
        setOnClickListener {
            whenClick()
        }
    }

    /**
     * Resets paging and shows the first local page at once. Then, on an io thread, it asks the
     * server for notifications newer than MessageMgr.getMaxID() and waits for that request's
     * finish event on the main thread.
     */
    fun loadFirstPageMessage() {
        isFinish = false
        loadMessage(true)
        stateView.showLoading()
        Schedulers.io().scheduleDirect {
            appStore().dispatch(NetworkAction.RequestAction("cooperation.notify.queryNewNotifyList",
                    SingleInt(MessageMgr.getMaxID()), UserNotifyList.ADAPTER, false))
            fetchFinishObserve("cooperation.notify.queryNewNotifyList")
                    .applySchedulers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { status ->
                        isLoading.compareAndSet(true, false)
                        // Along with isLoading just above, the refresh spinner is released whether
                        // or not the request returned data.
                        swipeRefreshLayout.isRefreshing = false
                        // A missing result, or one that isn't a UserNotifyList, is treated like an
                        // empty one.
                        val notifyList = status.value.orNull() as? UserNotifyList
                        val list = notifyList?.notifyList
                        if (list.isNullOrEmpty()) {
                            // With no new notifications, the state depends only on whether a local
                            // page is already shown.
                            if (data.value.isNullOrEmpty()) {
                                stateView.showEmpty()
                            } else {
                                stateView.showContent()
                            }
                            return@subscribeBy
                        }
                        // New notifications are only saved here. This method never sets data from
                        // them, and the save is subscribed with no handlers.
                        MessageMgr.saveNotifications(list).subscribeBy()
                    }
        }
    }

    /**
     * Reads one page of msgType from MessageMgr after lastMsgID. A first page restarts from 0 and
     * replaces data, while a later page is appended to the current list.
     */
    private fun loadMessage(isFirstPage: Boolean) {
        if (data.value.isNullOrEmpty()) {
            stateView.showLoading()
        }
        if (isFirstPage) {
            lastMsgID = 0
        }
        // For example, with 20 rows held and a last id of 80, loadPage(msgType, 80) returns 20
        // more, the map yields all 40, and lastMsgID becomes the 40th row's id. An empty result
        // passes through unchanged, so it can end paging below.
        MessageMgr.loadPage(msgType, lastMsgID).map {
            if (isFirstPage || it.isEmpty()) {
                it
            } else {
                (data.value ?: emptyList()) + it
            }
        }.takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { if (!isFirstPage) isNextPageLoading = false }
                .subscribeBy(onSuccess = { list ->
                    if (list.isEmpty()) {
                        // An empty page marks the end of paging and leaves both data and the state
                        // view as they are.
                        isFinish = true
                        return@subscribeBy
                    }
                    data *= list
                    if (list.isNotEmpty()) {
                        stateView.showContent()
                    } else {
                        stateView.showEmpty()
                    }
                    lastMsgID = list.lastOrNull()?.id ?: 0
                })
    }

    /**
     * Called from row binding. isNextPageLoading stops overlapping binds from starting parallel
     * reads, and isFinish stops reads once a page came back empty.
     */
    fun loadNextPageMessage() {
        if (!isFinish && !isNextPageLoading) {
            isNextPageLoading = true
            loadMessage(false)
        }
    }

    /**
     * Wraps InvalidationTracker in an Observable. Each invalidation of the message table emits the
     * messages read with the msgType and lastMsgID current at that moment.
     */
    private fun monitorDBChanged() {
        Observable.create<List<Message>> { emitter ->
            val observer: (String) -> Unit = {
                emitter.onNext(MessageMgr.getMessagesFrom(msgType, lastMsgID))
            }
            InvalidationTracker.addObserver(arrayOf(MessageScheme.TABLE_NAME), observer)
            // Disposal at the end of the lifecycle removes the observer, so the tracker stops
            // calling into this screen after that.
            emitter.setCancellable {
                InvalidationTracker.removeObserver(observer)
            }
        }.takeUntilLifecycle(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { list ->
                    data *= list
                    // Each emission replaces data outright, and this list alone decides between
                    // empty and content.
                    if (list.isEmpty()) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                    }
                }
    }

}
