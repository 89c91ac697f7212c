/*
 * Orders elements by Placeholder index; a non-Placeholder element throws ClassCastException.
 */
package com.fenlenor.ui.adapterView.recyclerview

internal class PlaceholderComparator<T> : java.util.Comparator<T> {

    override fun compare(o1: T, o2: T) =
            compareValues((o1 as Placeholder).index, (o2 as Placeholder).index)
}
