/*
 * Builds and renders a payment-collection form: a title bar with back and save actions, and a
 * state view that switches between loading, empty, error and the form content. The content has
 * read-only payment rows, two account rows that send choose-account events, two amount fields that
 * send parsed amount events, and an invoice amount row that can be hidden. render takes a Resource
 * and, on success, passes each part of the state to its own renderer, most of them wrapped with
 * memoize. The view fields are assigned only inside createView, so render must not run before it.
 */
package com.sytador.ui.my.order.sellCar.payment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.android.app.ActivityStack
import com.fenlenor.android.mvi.ClickEvent
import com.fenlenor.android.mvi.Resource
import com.fenlenor.android.mvi.Status
import com.fenlenor.android.mvi.Widget
import com.fenlenor.android.mvi.events
import com.fenlenor.android.mvi.memoize
import com.fenlenor.android.mvi.transform
import com.fenlenor.ui.StateView
import com.sytador.Constants
import com.sytador.helper.AmountFormatter
import com.sytador.helper.EditTextFilter
import com.sytador.layout.titleBar
import com.sytador.widget.divider
import com.sytador.widget.editFormRowView
import com.sytador.widget.formRowView
import com.sytador.widget.stateViewFactory
import java.util.concurrent.TimeUnit
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class PaymentInfoWidget : Widget<Resource<PaymentInfoState>>() {

    private lateinit var stateView: StateView

    private lateinit var llPayment: LinearLayout

    private lateinit var edtFirstAmount: EditText
    private lateinit var edtSecondAmount: EditText

    private lateinit var txtFirstAccountTitle: TextView
    private lateinit var txtSecondAccountTitle: TextView

    private lateinit var txtFirstAccountName: TextView
    private lateinit var txtSecondAccountName: TextView

    private lateinit var txtInvoiceAmount: TextView

    private val invoiceViews = mutableListOf<View>()

    override fun createView(ctx: Context): View = ctx.verticalLayout {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        backgroundColor = Constants.Color.background
        titleBar {
            setTitle("收款信息")
            enableGoBack {
                ActivityStack.currentActivity().onBackPressed()
            }
            // The save action sends a ClickEvent built from the right-hand text view; handling the
            // save is left to whatever consumes the widget's events.
            txtRight("保存") {
                dispatchEvent(ClickEvent.create(this))
            }
            initTxtRight {
                textColor = Constants.Color.action
            }
        }
        stateView = stateViewFactory {
            errorButton {
                // The error screen's button sends RefreshEvent so the data can be reloaded.
                dispatchEvent(Constants.RefreshEvent)
            }
            contentView {
                createContentView()
            }
        }.lparams(matchParent, matchParent) as StateView
    }

    private fun FrameLayout.createContentView(): View = verticalLayout {
        layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        // A focusable container ahead of its children can take the first focus itself, so neither
        // amount field grabs focus and opens the keyboard when the screen appears.
        isFocusable = true
        isFocusableInTouchMode = true
        divider(true)
        // This container is left empty here; renderPaymentInfo rebuilds its rows on every call.
        llPayment = verticalLayout().lparams(matchParent, wrapContent)
        divider(true)
        // The flag is false for the first account and true for the second; it is carried unchanged
        // into the events that each row and its amount field send.
        val firstAccount = chooseAccount("账户一", false)
        txtFirstAccountTitle = firstAccount.first
        txtFirstAccountName = firstAccount.second
        divider(false)
        edtFirstAmount = inputAmount("收款金额(万)", false)
        divider(false)
        val secondAccount = chooseAccount("账户二", true)
        txtSecondAccountTitle = secondAccount.first
        txtSecondAccountName = secondAccount.second
        divider(false)
        edtSecondAmount = inputAmount("收款金额(万)", true)
        // The divider and the invoice row are collected so that renderInvoiceAmount can show or
        // hide them together.
        invoiceViews += divider(false)
        formRowView("预计开票金额(万)") {
            invoiceViews += this
            rightView {
                txtInvoiceAmount = this
                textColor = Constants.Color.emphasis
                gravity = Gravity.END
            }
        }
    }

    private fun _LinearLayout.chooseAccount(title: String, personal: Boolean): Pair<TextView, TextView> {
        lateinit var txtTitle: TextView
        lateinit var txtName: TextView
        formRowView(title) {
            titleView { txtTitle = this }
            rightArrow(true)
            rightView {
                txtName = this
                gravity = Gravity.END
            }
            // throttleFirst keeps only the first click in each 500 ms window, so a double tap
            // sends a single ChooseAccountEvent.
            dispatchEvent(
                events().clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .transform { ChooseAccountEvent.create(personal) }
            )
        }
        return txtTitle to txtName
    }

    private fun _LinearLayout.inputAmount(title: String, personal: Boolean): EditText {
        lateinit var edtAmount: EditText
        editFormRowView(title) {
            editView {
                edtAmount = this
                textColor = Constants.Color.normalText
                gravity = Gravity.END
                EditTextFilter.limitInput(this, 0, 6, 1)
                hint = "请输入"
                // The pipeline waits until typing has paused for 250 ms, reads the text, and drops
                // changes made while the field lacks focus, such as setText from setAmount. It
                // then skips repeats of the same text and sends the parsed amount.
                dispatchEvent(
                    events().afterTextChanges()
                        .debounce(250, TimeUnit.MILLISECONDS)
                        .transform { it.editable().toString() }
                        .filter { isFocused }
                        .distinctUntilChanged()
                        .map { InputAmountEvent.create(personal, AmountFormatter.parse(it)) }
                )
            }
        }
        return edtAmount
    }

    /**
     * Rows are rebuilt from scratch each time. With three entries, lastIndex is 2: rows 0 and 1
     * are each followed by a divider, and row 2 gets the emphasis colour. An empty map leaves the
     * container empty.
     */
    private val renderPaymentInfo = memoize { payment: Map<String, String> ->
        llPayment.removeAllViews()
        val lastIndex = payment.size - 1
        payment.entries.forEachIndexed { index, entry ->
            val value = entry.value
            llPayment.formRowView(entry.key) {
                rightView {
                    text = value
                    textColor = if (index == lastIndex) Constants.Color.emphasis else Constants.Color.normalText
                    gravity = Gravity.END
                }
            }
            if (index != lastIndex) llPayment.divider(false)
        }
    }

    private val renderAccountTitle = memoize { first: String, second: String ->
        txtFirstAccountTitle.text = first
        txtSecondAccountTitle.text = second
    }

    private val renderFirstAccountName = memoize { name: String -> txtFirstAccountName.text = name }
    private val renderSecondAccountName = memoize { name: String -> txtSecondAccountName.text = name }

    /**
     * This renderer is not wrapped with memoize; setAmount skips the update itself when the field
     * already shows the amount.
     */
    private fun renderAmount(first: Long, second: Long) {
        edtFirstAmount.setAmount(first)
        edtSecondAmount.setAmount(second)
    }

    private val renderInvoiceAmount = memoize { offline: Boolean, invoiceMoneyAmount: Long ->
        invoiceViews.forEach {
            // An offline payment hides the invoice row and its divider.
            it.visibility = if (offline) View.GONE else View.VISIBLE
        }
        if (txtInvoiceAmount.visibility == View.VISIBLE) {
            // A negative amount clears the text, so -1 shows nothing instead of a formatted value.
            txtInvoiceAmount.text =
                if (invoiceMoneyAmount >= 0) AmountFormatter.format(invoiceMoneyAmount, false, false, 2) else null
        }
    }

    /**
     * Only SUCCESS touches the form views; any other status just switches the state view, or does
     * nothing.
     */
    override fun render(s: Resource<PaymentInfoState>) {
        when (s.status) {
            Status.LOADING -> stateView.showLoading()
            Status.SUCCESS -> {
                stateView.showContent()
                s.data.let { info ->
                    renderPaymentInfo(info.payment)
                    renderAccountTitle(info.firstAccountTitle, info.secondAccountTitle)
                    renderFirstAccountName(info.firstAccountName)
                    renderSecondAccountName(info.secondAccountName)
                    renderAmount(info.firstFundsAmount, info.secondFundsAmount)
                    renderInvoiceAmount(info.offline, info.invoiceMoneyAmount)
                }
            }
            Status.EMPTY -> stateView.showEmpty()
            Status.ERROR -> stateView.showError()
            else -> {
            }
        }
    }

    // Leaves the text and cursor untouched when it already holds this amount.
    private fun EditText.setAmount(amount: Long) {
        // If the field already parses to the incoming amount, the user's own text is kept,
        // including any formatting differences.
        if (amount != AmountFormatter.parse(text.toString())) {
            val selectionStart = this.selectionStart
            // A negative amount is shown as an empty field.
            val newText = if (amount >= 0) AmountFormatter.format(amount, false, false, 2) else ""
            setText(newText)
            // The old cursor position is clamped to the new length; a cursor at 5 with new text
            // "1.5" ends at 3.
            setSelection(minOf(newText.length, selectionStart))
        }
    }

}
