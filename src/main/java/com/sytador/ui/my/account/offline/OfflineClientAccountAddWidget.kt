/*
 * Builds the form for adding an offline receiving account and reports every user input as an event
 * through dispatchEvent. Typed fields send OfflineClientAccountAddItemEvent pairs of a field name
 * and text after a 500 ms pause. The account type chooser sends the same kind of event for its
 * first selected value. Bank, region and branch rows send only
 * OfflineClientAccountAddItemChooseEvent with their name, and render later writes the chosen names
 * from the state back into those rows. createView must run before render, because render writes to
 * views that createView assigns.
 */
package com.sytador.ui.my.account.offline

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.android.app.FragmentManager
import com.fenlenor.android.mvi.MviWidget
import com.fenlenor.android.mvi.as_flow
import com.fenlenor.android.mvi.distinctRender
import com.fenlenor.android.mvi.events
import com.fenlenor.android.mvi.textEvents
import com.fenlenor.extensions.dp
import com.fenlenor.rx.life.auto
import com.sytador.Constants
import com.sytador.helper.requiredTitle
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.widget.divider
import com.sytador.widget.titleChooseView
import com.sytador.widget.titleEditView
import com.sytador.widget.titleTextView
import java.util.concurrent.TimeUnit
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

class OfflineClientAccountAddWidget : MviWidget<OfflineClientAccountAddState>() {

    /**
     * Assigned in createView from customTitleTextView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var txtBankName: TextView
    private lateinit var txtRegion: TextView
    private lateinit var txtBranch: TextView

    private val renderBankName: (String) -> Unit = distinctRender { bankName: String -> txtBankName.text = bankName }
    private val renderRegion: (String) -> Unit = distinctRender { regionName: String -> txtRegion.text = regionName }
    private val renderBranch: (String) -> Unit = distinctRender { branchName: String -> txtBranch.text = branchName }

    override fun createView(ctx: Context): View = ctx.verticalLayout {
        setBackgroundColor(Constants.Color.pageBackground())
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

        titleBar {
            it.title = "添加线下收款账户"
            it.enableGoBack {
                FragmentManager.activity().onBackPressed()
            }
        }

        divider(true)

        titleChooseView(requiredTitle("账户类型")) {
            setChooseValues("企业公户", "个人银行卡")
            // Empty selections are filtered out so first() cannot throw; only the first selected
            // value is sent, under the key "accountType".
            dispatchEvent(
                selectedValuesObserve()
                    .filter { it.isNotEmpty() }
                    .map {
                        OfflineClientAccountAddItemEvent.create("accountType",
                                                                it.first())
                    }
                    .auto(this)
            )
        }
        divider(false)

        customTitleEditView(requiredTitle("账户名称"),
                hintMsg = "请输入账户名称",
                name = "accountOwner"
        )

        divider(false)

        customTitleEditView(requiredTitle("账户号码"),
                hintMsg = "请输入账户号码",
                name = "accountNo"
        ) {
            // Digits-only keyboard plus a 24-character cap; the mobile field below uses the same
            // pattern with a phone keyboard and an 11-character cap.
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(24))
        }
        divider(false)
        // The returned right-side TextView is kept so render can show the bank that the state
        // holds.
        txtBankName = customTitleTextView(requiredTitle("开户银行"),
                hintMsg = "请选择银行",
                name = "bank"
        )
        divider(false)

        txtRegion = customTitleTextView(requiredTitle("开户城市"),
                hintMsg = "请选择开户城市",
                name = "region"
        )
        divider(false)

        txtBranch = customTitleTextView(requiredTitle("开户支行"),
                hintMsg = "请选择开户支行",
                name = "branch"
        )
        divider(false)

        customTitleEditView("预留手机",
                hintMsg = "请输入开户预留手机号",
                name = "mobile"
        ) {
            inputType = InputType.TYPE_CLASS_PHONE
            filters = arrayOf(InputFilter.LengthFilter(11))
        }
        divider(false)

        customTitleEditView("账户说明",
                hintMsg = "账户说明，选填",
                name = "remark"
        )

        // throttleFirst passes the first click and drops further clicks for 500 ms, so a quick
        // double tap yields one event; the form values themselves travel in the earlier field
        // events.
        button("添加") {
            styleButton(this)
            dispatchEvent(
                textEvents().clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .auto(this)
            )
        }.lparams(width = matchParent) {
            horizontalMargin = dp(15)
            verticalMargin = dp(16)
        }
    }

    /**
     * Each call adds one titled edit row whose text changes become events keyed by name, for
     * example "accountNo".
     */
    private fun _LinearLayout.customTitleEditView(title: CharSequence,
                                                  hintMsg: String,
                                                  name: String,
                                                  editViewInit: (EditText.() -> Unit)? = null
    ) {
        titleEditView(title) {
            editView {
                gravity = Gravity.END
                hint = hintMsg
                // Runs after gravity and hint are set, so a caller's block can override them; it
                // also runs before the text subscription is made.
                editViewInit?.invoke(this)
                // Debounced, so typing "123" quickly emits one event carrying "123" rather than
                // three partial values.
                dispatchEvent(
                    textEvents().textChangeObserveAfter()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .as_flow {OfflineClientAccountAddItemEvent.create(name, it.editable().toString())}
                        .auto(this)
                )
            }
        }
    }

    /**
     * 点击整行区域，-> 显示一个不可编辑文本区域。
     */
    private fun _LinearLayout.customTitleTextView(title: CharSequence,
                                                  hintMsg: String,
                                                  name: String
    ): TextView {
        // Declared lateinit because it is only assigned inside the rightView block; the return
        // below throws if that block has not run by then.
        lateinit var txtRight: TextView

        titleTextView(title) {

            rightArrow()
            rightView {
                txtRight = this
                
                with(this) { 
                    hint = hintMsg
                    gravity = Gravity.END
                    setTextColor(Constants.Color.textPrimary())
                }
            }

            // A click anywhere on the row emits an event carrying just the field name; the chosen
            // value arrives later through state and render.
            dispatchEvent(
                    events().clicks()
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .as_flow { OfflineClientAccountAddItemChooseEvent.create(name) }
                            .auto(this)
            )

        }
        return txtRight
    }

    /**
     * Feeds each name through its distinctRender-wrapped setter, which writes it into the matching
     * row created in createView.
     */
    override fun render(state: OfflineClientAccountAddState) {
        
        with(state) { 
            renderBankName(bankName)
            renderRegion(regionName)
            renderBranch(branchName)    
        }

    }
}
