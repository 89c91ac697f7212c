/*
 * Returns the list entry at index, or empty text when out of range.
 */
package com.fenlenor.nav

internal class IndexedTextMapper(private val index: Int) : (List<String>) -> CharSequence {
    override fun invoke(text: List<String>): CharSequence {
        return text.getOrNull(index) ?: ""
    }
}
