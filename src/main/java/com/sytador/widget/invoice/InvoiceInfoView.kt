/*
 * Read-only version of the chooser that shows the invoice type and title as two rows with
 * right-aligned text, separated by an inset divider. setInvoiceType fills both rows from an
 * InvoiceType.
 */
package com.sytador.widget.invoice

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.extensions.dp
import com.sytador.protobuf.car.InvoiceType
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin

class InvoiceInfoView(ctx: Context) : _LinearLayout(ctx) {

    /**
     * Assigned in the rightView blocks in init; setInvoiceType needs both assigned, since reading
     * an unassigned lateinit throws.
     */
    private lateinit var txtType: TextView
    private lateinit var txtName: TextView

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        titleTextView("发票类型") {
            rightView {
                txtType = this
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }

        // margin around the divider between the two rows
        val dividerView = divider(false)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.horizontalMargin = dp(15)
        dividerView.layoutParams = params

        titleTextView("发票抬头") {
            rightView {
                txtName = this
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
    }

    fun setInvoiceType(invoiceType: InvoiceType) {
        // Only PlainInvoice gets the first pair of texts; every other InvoiceType value shows the
        // second pair.
        if(invoiceType == InvoiceType.PlainInvoice) {
            txtType.text = "用户发票"
            txtName.text = "个人"
        } else {
            txtType.text = "增值税专用发票"
            txtName.text = "单位"
        }
    }
}
