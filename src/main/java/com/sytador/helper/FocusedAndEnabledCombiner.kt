/*
 * Combines a focus value and an enabled value: true only when enabled and either the given focus
 * flag or the field's current focus holds.
 */
package com.sytador.helper

import android.widget.EditText
import io.reactivex.functions.BiFunction

internal class FocusedAndEnabledCombiner(private val editText: EditText) : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(focused: Boolean, enabled: Boolean) = (focused || editText.isFocused) && enabled
}
