/*
 * Builds a screen for choosing an offline client: a title bar with a back action, an input row for
 * naming a new client with a confirm button, and a scrolling list of existing clients. Text
 * changes and confirm clicks go out as events, and tapping a row dispatches an
 * OfflineClientChooseEvent built from that row's info. render swaps the adapter's items for the
 * given list. createView must run first, because it assigns the lateinit adapter that render uses.
 */
package com.sytador.ui.offlineClient

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.android.app.ActivityHolder
import com.fenlenor.android.mvi.MviEvent
import com.fenlenor.android.mvi.MviWidget
import com.fenlenor.android.mvi.events
import com.fenlenor.android.mvi.textEvents
import com.fenlenor.android.view.LabelView
import com.fenlenor.android.view.appEditText
import com.fenlenor.android.view.label
import com.fenlenor.android.view.labelViewFactoryV
import com.fenlenor.android.view.adapter.ItemAdapter
import com.fenlenor.android.view.adapter.ItemView
import com.fenlenor.android.view.adapter.adapter
import com.fenlenor.android.view.adapter.prepare
import com.fenlenor.extensions.dp
import com.fenlenor.rx.life.LifeObservable
import com.fenlenor.rx.life.bindTo
import com.fenlenor.ui.adapterView.recyclerview.itemDivider
import com.sytador.Constants
import com.sytador.helper.buttonBackground
import com.sytador.layout.activityLayout
import com.sytador.protobuf.cooperation.OfflineClientSimpleInfo
import com.sytador.widget.addDivider
import java.util.concurrent.TimeUnit
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * The whole state is the list of clients to show. There is no per-field state.
 */
class OfflineClientChooseWidget : MviWidget<List<OfflineClientSimpleInfo>>() {
    override fun createView(ctx: Context): View {
        return ctx.verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Color.WHITE)
            activityLayout {
                title = "选择采购企业"
                // The back action goes to whichever activity ActivityHolder currently holds.
                enableGoBack {
                    ActivityHolder.get().onBackPressed()
                }
            }
            addDivider(true)
            newOfflineClient()
            addDivider(true)
            offlineClientList()
        }
    }

    private fun _LinearLayout.newOfflineClient() {
        linearLayout {
            gravity = Gravity.CENTER_VERTICAL
            horizontalPadding = dp(16)
            verticalPadding = dp(15)
            label {
                text = "新建采购企业"
                textColor = Constants.Color.text
                textSize = Constants.TextSize.body
            }
            appEditText {
                isEnabledForInput = true
                setTextColor(Constants.Color.text)
                textSize = Constants.TextSize.body
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setSingleLine(true)
                hint = "请输入采购企业名称"
                // Every text change is dispatched, so the latest text is known when confirm is tapped.
                dispatchEvent(textEvents().textChanges().bindTo(this))
            }.lparams(0, LinearLayout.LayoutParams.WRAP_CONTENT) {
                // A zero width with weight 1 lets the input take all the space left between the
                // label and the confirm button.
                weight = 1.0f
                horizontalMargin = dp(15)
            }
            label {
                textColor = Color.WHITE
                textSize = Constants.TextSize.button
                text = "确定"
                background = buttonBackground()
                verticalPadding = dp(10)
                horizontalPadding = dp(5)
                // The click carries no text of its own. It relies on the text-change events
                // dispatched from the input above.
                dispatchEvent(events().clicks().throttle(TimeUnit.MILLISECONDS).bindTo(this))
            }
        }
    }

    private fun _LinearLayout.offlineClientList() {
        recyclerView {
            prepare()
            // With no item animator, replacing the items in render updates rows without change
            // animations.
            itemAnimator = null
            mOfflineClientListAdapter = adapter {
                register(OfflineClientSimpleInfo::class) {
                    // Each row gets the widget's own dispatchEvent, so row taps join the same
                    // event stream as the input row.
                    OfflineClientListItemView(this@OfflineClientChooseWidget::dispatchEvent)
                }
            }
            itemDivider {
                size = 1
                color(Constants.Color.listBackground)
            }
        }.lparams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * This is assigned inside offlineClientList during createView. Calling render before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOfflineClientListAdapter: ItemAdapter

    override fun render(state: List<OfflineClientSimpleInfo>) {
        // The whole list is replaced on each render. An empty list leaves the list area with no
        // rows.
        mOfflineClientListAdapter.items = state
    }

    /**
     * Shows one client as a single label. The click handler reads the client back from the label's
     * tag rather than capturing it, so a recycled view always reports the client it was last bound
     * to.
     */
    private class OfflineClientListItemView(
        private val dispatchEvent: (MviEvent) -> Unit
    ) : ItemView<OfflineClientSimpleInfo> {
        override fun onCreateView(ctx: Context): View = ctx.labelViewFactoryV {
            labInfo = this
            textColor = Constants.Color.text
            textSize = Constants.TextSize.body
            horizontalPadding = dp(16)
            verticalPadding = dp(15)
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            LifeObservable.observe(events().clicks().throttle(TimeUnit.MILLISECONDS).bindTo(this)) {
                // The tag holds the value render last stored, so this cast depends on render
                // having run for this view.
                dispatchEvent(OfflineClientChooseEvent.create(tag as OfflineClientSimpleInfo))
            }
        }

        override fun render(position: Int, state: OfflineClientSimpleInfo) {
            with(labInfo) {
                // A null simple name shows as empty text rather than the string "null".
                text = (state.clientSimpleName ?: "")
                setTag(state)
            }
        }

        /**
         * This is set in onCreateView, which must run before render uses it.
         */
        private lateinit var labInfo: LabelView
    }
}
