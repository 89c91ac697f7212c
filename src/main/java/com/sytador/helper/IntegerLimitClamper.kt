/*
 * Caps the integer part of the text below 10000 and flags the pair as changed when it does. Text
 * with an unparsable integer part, such as ".5", counts as 0 and passes through.
 */
package com.sytador.helper

internal class IntegerLimitClamper : io.reactivex.functions.Function<Pair<Boolean, String>, Pair<Boolean, String>> {
        val maxValue: Int = 10000

        override fun apply(it: Pair<Boolean, String>): Pair<Boolean, String> {
            val (changed, text) = it
            val containsPeriod = text.contains(".")
            val integerPart = text.substringBefore('.').toIntOrNull() ?: 0
            val decimalPart = text.substringAfter('.', missingDelimiterValue = "")

            // For example, "12345.6" has 12345 ≥ 10000, so it becomes "9999" + "." + "6" =
            // "9999.6". Text without a period, such as "20000", becomes "9999".
            return if (integerPart >= maxValue) {
                val integerString = "9999" + if (containsPeriod) "." else ""
                true to integerString + decimalPart
            } else {
                changed to text
            }
        }
    }
