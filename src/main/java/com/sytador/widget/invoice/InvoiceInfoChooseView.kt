/*
 * Shows two linked choosers, one for the invoice type and one for the invoice title, each backed
 * by a LiveData list of options and a LiveData current choice. Callers fill them through the
 * chained setters or setInvoiceType, subscriptions push those values into each chooser, and a pick
 * in a chooser is written back to its selected LiveData. Picking a type forces the matching title
 * and the reverse, so the pair stays consistent. Every subscription ends when the view is
 * detached.
 */
package com.sytador.widget.invoice

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.toObservable
import com.sytador.helper.updateValue
import com.sytador.protobuf.car.InvoiceType
import com.sytador.widget.divider
import com.sytador.widget.titleChooseView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin

class InvoiceInfoChooseView(ctx: Context): _LinearLayout(ctx) {

    /**
     * Option lists for each row; a new list replaces the chooser's options and may reset its
     * choice.
     */
    private val types = MutableLiveData<Array<out String>>()
    private val names = MutableLiveData<Array<out String>>()

    /**
     * Current choices; the getters turn an unset value into the empty string.
     */
    private val selectedType = MutableLiveData<String>()
    private val selectedName = MutableLiveData<String>()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        titleChooseView("发票类型") {
            selectedValuesObserve().takeUntilDetach(this).subscribeBy {
                // An empty pick falls back to the first offered type, and with no types offered
                // the choice becomes the empty string.
                val value = it.firstOrNull() ?: types.value?.firstOrNull()
                selectedType.updateValue(value ?: "")
            }

            types.toObservable().distinctUntilChanged().takeUntilDetach(this).subscribeBy { values: Array<out String> ->
                setChooseValues(*values)
                // Keeps the current type when the new list still holds it; otherwise selects the
                // first entry, or the empty string for an empty list.
                if ((selectedType.value == null) || !values.contains(selectedType.value!!)) {
                    setSelectedValues(values.firstOrNull() ?: "")
                }
            }

            selectedType.toObservable().distinctUntilChanged().takeUntilDetach(this).subscribeBy { value: String ->
                setSelectedValues(value)
                // Ties the title to the type: "单位" gives "增值税专用发票", anything else gives "用户发票".
                // The title subscriber then sets the type back, and distinctUntilChanged drops the
                // repeated value, so "单位" → "增值税专用发票" → "单位" stops there.
                setSelectedName(if (value == "单位") "增值税专用发票" else "用户发票")
            }
        }

        // margin around the divider between the two rows
        val dividerView = divider(false)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.horizontalMargin = dp(15)
        dividerView.layoutParams = params

        titleChooseView("发票抬头") {
            selectedValuesObserve().takeUntilDetach(this).subscribeBy {
                val value = it.firstOrNull() ?: names.value?.firstOrNull()
                selectedName.updateValue(value ?: "")
            }

            names.toObservable().distinctUntilChanged().takeUntilDetach(this).subscribeBy { values: Array<out String> ->
                setChooseValues(*values)
                if ((selectedName.value == null) || !values.contains(selectedName.value!!)) {
                    setSelectedValues(values.firstOrNull() ?: "")
                }
            }

            selectedName.toObservable().distinctUntilChanged().takeUntilDetach(this).subscribeBy { value: String ->
                setSelectedValues(value)
                // Reverse rule: only "增值税专用发票" maps to "单位"; every other title, including the
                // empty string, maps to "个人".
                setSelectedType(if (value == "增值税专用发票") "单位" else "个人")
            }
        }
    }

    fun setTypes(vararg types: String): InvoiceInfoChooseView {
        this.types.updateValue(types)
        return this
    }

    fun setSelectedType(type: String):InvoiceInfoChooseView {
        selectedType.updateValue(type)
        return this
    }

    fun getSelectedType() = selectedType.value ?: ""

    fun setNames(vararg names: String): InvoiceInfoChooseView {
        this.names.updateValue(names)
        return this
    }

    fun setSelectedName(name: String):InvoiceInfoChooseView {
        selectedName.updateValue(name)
        return this
    }

    fun getSelectedName() = selectedName.value ?: ""

    /**
     * Gives outside observers the selected type without the distinctUntilChanged filter used
     * inside.
     */
    fun typeObserver() = selectedType.toObservable()

    fun setInvoiceType(invoiceType:InvoiceType):InvoiceInfoChooseView{
        when(invoiceType){
            // Options are set before each choice, so the explicit choice comes last and overrides
            // any reset the list subscriber makes.
            InvoiceType.VATInvoice -> setTypes("单位").setSelectedType("单位").setNames("增值税专用发票").setSelectedName("增值税专用发票")
            InvoiceType.PlainInvoice -> setTypes("个人").setSelectedType("个人").setNames("用户发票").setSelectedName("用户发票")
            else ->setTypes("个人","单位").setSelectedType("个人").setNames("用户发票","增值税专用发票").setSelectedName("用户发票")
        }
        return this
    }
}
