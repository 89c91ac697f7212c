/*
 * Binds the order detail view model's amountTotal triple to one row, where the first two strings
 * form the title and the Long is the amount to pay. Every emitted value runs the setter again,
 * which toggles the row's visibility and, for a positive amount, rewrites both text views.
 */
package com.sytador.layout.order

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

/**
 * Fills the amount row from amountTotal and hides the row when payAmount is zero or negative.
 */
internal class AmountTotalBinder(val txtTitle: TextView,
                                 val txtValue: TextView,
                                 val view: OrderDetailUI) : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {

    override fun invoke(bb: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {

        bb.apply {
            property(view.orderDetailVM::amountTotal) { handler: OneWayBinding<_LinearLayout, OrderDetailViewModel> ->
                handler.setSetter { iv: _LinearLayout, (nickName, nickNameAttr, payAmount): Triple<String, String, Long> ->

                    iv.visibility = if (payAmount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Texts are updated only for a positive amount, so a hidden row keeps whatever
                    // texts it had before.
                    if (payAmount > 0) {
                        val builder = SpannableStringBuilder()
                                .append(nickName)

                        // A blank attribute (empty or whitespace only) is not appended, so the
                        // title is just the nickname.
                        if (!nickNameAttr.isBlank()) {
                            val highlight = Constants.Color.highlight()

                            val colorSpan: ForegroundColorSpan = ForegroundColorSpan(highlight)

                            val length = nickNameAttr.length

                            builder.append(nickNameAttr)

                            // The span covers only the appended attribute: a 4-character nickname
                            // plus a 3-character attribute gives span 4..7, and
                            // INCLUSIVE_EXCLUSIVE grows it for text inserted at its start but not
                            // at its end.
                            builder.setSpan(colorSpan, (builder.length - length), builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        }

                        txtTitle.text = builder
                        // The formatted price gets the 元 suffix appended.
                        txtValue.text = CommonHelper.formatPrice(payAmount) + "元"
                    }
                }
            }
        }
    }
}
