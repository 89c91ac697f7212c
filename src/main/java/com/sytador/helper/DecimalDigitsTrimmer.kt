/*
 * Cuts the text to at most two digits after the first period and sets the changed flag when it
 * cuts. Otherwise the incoming pair passes through unchanged.
 */
package com.sytador.helper

internal class DecimalDigitsTrimmer : io.reactivex.functions.Function<Pair<Boolean, String>, Pair<Boolean, String>> {
        val decimalPlaces: Int = 2

        override fun apply(it: Pair<Boolean, String>): Pair<Boolean, String> {
            val (changed, text) = it
            val decimalPart = text.indexOf(".")
                    .let { if (it == -1) "" else text.substring(it + 1, text.length) }
            // For example, "12.345" has the decimal part "345", so 3 - 2 = 1 character is dropped,
            // giving "12.34". Text with no period has an empty part, so nothing is removed.
            val needsRemoval = decimalPart.length - decimalPlaces

            return if (needsRemoval > 0) {
                val newText = text.substring(0, text.length - needsRemoval)
                true to newText
            } else {
                changed to text
            }
        }
    }
