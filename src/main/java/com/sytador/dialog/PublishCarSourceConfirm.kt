/*
 * Builds and shows a bottom-anchored confirmation dialog that summarizes a car listing read from
 * the view model. show builds the view and hands it to ModalDialogManager. createDialogView stacks
 * a title, a scrolling list of label/value rows and a button bar. The price getter builds the
 * styled price row. Cancel only dismisses the dialog, while confirm dismisses it and then runs
 * confirmCallback.
 */
package com.sytador.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenlenor.ui.DialogBuilder
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.AppContext
import com.sytador.Constants
import com.sytador.helper.AmountFormatter
import com.sytador.helper.customStyleUI
import com.sytador.helper.dp
import com.sytador.helper.titleText
import com.sytador.store.CarModelInfo
import com.sytador.store.NetworkStore
import com.sytador.viewModel.PublishCarSourceViewModel
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

/**
 * Holds no state of its own. Every value is read from the view model each time the view or price
 * is built.
 */
class PublishCarSourceConfirm(private val viewModel: PublishCarSourceViewModel, val confirmCallback: () -> Unit) {
    /**
     * The scroll area takes the space between the title and the buttons, so a long list scrolls
     * instead of pushing the buttons off the dialog.
     */
    private fun createDialogView(fragment: Fragment): View {
        val context = fragment.requireContext()
        return context.verticalLayout {
            backgroundColor = Color.WHITE
            gravity = Gravity.CENTER_HORIZONTAL
            titleText("发布预览") {
                textSize = Constants.TextSize.large()
            }.lparams(wrapContent, wrapContent) {
                verticalMargin = 12.dp
            }
            divider(false)
            scrollView {
                verticalLayout {
                    // mapOf keeps insertion order, so rows appear in the order listed. A repeated
                    // key would keep only one row.
                    val contentInfo = mapOf(
                            "车源类型" to viewModel.carType,
                            "车型" to viewModel.carModel,
                            "外观/内饰" to viewModel.outerColor?.colorName.plus(',')
                                    .plus(viewModel.innerColor?.colorName),
                            "报价" to price,
                            "库位" to viewModel.carArea.mergeName,
                            "销售区域" to viewModel.sellArea.mergeName,
                            "手续" to viewModel.procedure,
                            "三包" to viewModel.threeGuarantee,
                            "开票周期" to viewModel.invoiceTime,
                            "开票类型" to viewModel.invoiceType,
                            "备注(配置)" to viewModel.remarks
                    )
                    // Titles of all rows are aligned to the same width
                    val align = ViewWidthAlign()
                    // Only the last row gets extra bottom padding. All other rows get 16dp right
                    // padding and no left padding.
                    contentInfo.entries.forEachIndexed { index, entry ->
                        titleTextView(entry.key) {
                            if (index == contentInfo.size - 1) bottomPadding = 16.dp
                            else {
                                rightPadding = 16.dp
                                leftPadding = 0
                            }
                            titleView {
                                // Each title view is registered so the aligner can give all titles
                                // one common width.
                                align.addView(this)
                            }
                            rightView {
                                gravity = Gravity.RIGHT
                                text = entry.value
                                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 15.dp
                            }
                        }
                    }
                    // Must run after the loop, once every title view has been registered.
                    align.align()
                }
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            linearLayout {
                button {
                    customStyleUI()
                    setOnClickListener {
                        DialogBuilder.dismiss()
                    }
                    text = "取消"
                }.lparams(0, 36.dp) {
                    weight = 1f
                }
                button {
                    customStyleUI()
                    setOnClickListener {
                        // The dialog is dismissed before the callback runs, so the callback never
                        // runs with the dialog still open.
                        DialogBuilder.dismiss()
                        confirmCallback.invoke()
                    }
                    text = "确认发布"
                }.lparams(0, 36.dp) {
                    weight = 1f

                    // Leaves a gap between the two equally weighted buttons.
                    marginStart = 23.dp
                }
            }.lparams(matchParent, wrapContent) {
                horizontalMargin = 18.dp
                verticalMargin = 12.dp
            }
        }
    }

    /**
     * Recomputed on every read and uses the current view model values and store state.
     */
    private val price: SpannableString
        get() {
            var price = ""
            price += AmountFormatter.format(viewModel.sellPrice, false, false, 3) + "万"
            // If the model ID is not in modelMap, guidePriceMax falls back to 0 and only the
            // selling price is shown.
            val store: CarModelInfo? = NetworkStore.instance().state.carModels.modelMap[viewModel.carModelID]
            val guidePriceMax: Long = store?.guidePriceMax ?: 0
            if (guidePriceMax > 0) {
                // The difference is computed with BigDecimal and converted back to Long. For
                // example, sellPrice 250000 and guide 260000 give -10000, which takes the lower
                // branch and is shown as 10000.
                val priceDiff = viewModel.sellPrice.toBigDecimal().subtract(guidePriceMax.toBigDecimal()).toLong()
                price += "/指导价" + AmountFormatter.format(guidePriceMax, false, false, 3) + "万"
                // When the difference is exactly zero, no parenthesized difference is appended.
                if (priceDiff > 0) {
                    price += "(上" + AmountFormatter.format(priceDiff, false, false, 3) + "万)"
                } else if (priceDiff < 0) {
                    price += "(下" + AmountFormatter.format(Math.abs(priceDiff), false, false, 3) + "万)"
                }
            }
            val spannable = SpannableString(price)
            // Only the selling price (the part before '/') is highlighted
            val end = price.indexOf('/').takeIf { it != -1 } ?: price.length
            // Converts the large text size from sp to pixels, rounds it, then divides by density
            // and rounds again, giving a dip value for the span. For example, size 16 at density 2
            // and scale 2 gives 32px, then 16.
            val textSize = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    Constants.TextSize.large().toInt().toFloat(), AppContext.getApplication().resources.displayMetrics).roundToInt()
                    / AppContext.getApplication().resources.displayMetrics.density).roundToInt()
            // SPAN_INCLUSIVE_EXCLUSIVE covers characters from index 0 up to, but not including,
            // the '/'.
            spannable.setSpan(AbsoluteSizeSpan(textSize, true), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Constants.Color.accent()), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannable
        }

    fun show(fragment: Fragment) {
        // -1 matches the value of ViewGroup.LayoutParams.MATCH_PARENT. The dialog attaches through
        // the fragment's child fragment manager.
        ModalDialogManager.newFragment().setCustomView(createDialogView(fragment)).setWidth(-1).setGravity(Gravity.BOTTOM)
                .show(fragment.childFragmentManager)
    }

}
