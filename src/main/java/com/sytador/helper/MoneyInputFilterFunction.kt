/*
 * Applies each regex replacement in MoneyInputHelper.patterns in order, then returns (true,
 * result) only when the length changed, and otherwise (false, original text).
 */
package com.sytador.helper

object MoneyInputFilterFunction : io.reactivex.functions.Function<String, Pair<Boolean, String>> {
    override fun apply(text: String): Pair<Boolean, String> {
        var s = text
        MoneyInputHelper.patterns.forEach { (pattern, replacement) ->
            s = pattern.replace(s, replacement)
        }
        return if (s.length != text.length) {
            (true to s)
        } else {
            (false to text)
        }
    }
}
