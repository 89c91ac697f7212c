/*
 * Formats a card number in groups of four for display. Every character counts toward a group,
 * masks and spaces included, so a 16-character number gets four groups, each followed by two
 * spaces.
 */
package com.sytador.ui.my.account

object BankNumConverter : (String) -> String {
    /**
     * Masks become "•", and two spaces follow every fourth character, so "6222****1234" becomes
     * "6222  ••••  1234  ".
     */
    override fun invoke(number: String): String = buildString {
        var length = 0
        number.forEach {
            ++length
            when (it) {
                '*' -> append("•")
                else -> append(it)
            }
            if (length % 4 == 0) {
                append("  ")
            }
        }
    }
}
