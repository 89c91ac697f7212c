/*
 * Binds an EditText to a money-input pipeline. Each text change, after 100 ms without further
 * changes, is mapped by MoneyInputText and deduplicated. It then goes through
 * MoneyInputFilterFunction, is cut to two decimals and is capped below 10000. The text is written
 * back on the main thread only when a step flagged it as changed.
 */
package com.sytador.helper

import android.text.InputType
import android.widget.EditText
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object MoneyInputHelper {
    // Leading-zero cleanup rules: pattern to replacement
    @JvmStatic
    val patterns: Array<Pair<Regex, String>> = arrayOf(
        Regex("^0+\\.") to "0.",
        Regex("^0+(\\d)") to "\$1"
    )

    @JvmStatic
    fun bindMoneyInput(text: EditText) {
        // 设置 inputType 为 numberDecimal
        text.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        // Trimming runs before the cap, so "12345.678" becomes "12345.67" and then "9999.67".
        // observeOn is needed because debounce emits off the main thread.
        text.afterTextChangeEvents()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map(MoneyInputText)
            .distinctUntilChanged()
            .map(MoneyInputFilterFunction)
            .map(DecimalDigitsTrimmer())
            .map(IntegerLimitClamper())
            .takeUntilDetach(text)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(EditTextUpdater(text))
    }
}
