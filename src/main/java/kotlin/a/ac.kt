package kotlin.a

import java.util.RandomAccess

open class ac : ab() {
    companion object {

        /**
         * Removes all elements from [iterable] for which [predicate] returns `false`.
         *
         * @return `true` if any elements were removed.
         */
        @JvmStatic
        fun <T> a(iterable: MutableIterable<T>, predicate: (T) -> Boolean): Boolean {
            return a(iterable, predicate, false)
        }

        // Removes every element whose predicate result equals shouldRemove.
        private fun <T> a(iterable: MutableIterable<T>, predicate: (T) -> Boolean, shouldRemove: Boolean): Boolean {
            var result = false
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                if (predicate(iterator.next()) == shouldRemove) {
                    iterator.remove()
                    result = true
                }
            }
            return result
        }

        /**
         * Appends all elements of the given [elements] iterable to [collection].
         *
         * @return `true` if at least one element was added to collection.
         */
        @JvmStatic
        fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean {
            // A Collection goes to addAll in one call, and its result is returned as is.
            if (elements is Collection) return collection.addAll(elements)
            var result = false
            for (item in elements)
                // Stays false if every add is refused, as with duplicates in a set.
                if (collection.add(item))
                    result = true
            return result
        }

        /**
         * Appends all elements of the given [elements] array to [collection].
         *
         * @return `true` if the collection was changed.
         */
        @JvmStatic
        fun <T> a(collection: MutableCollection<in T>, elements: Array<out T>): Boolean {
            return collection.addAll(elements.asList())
        }

        /**
         * Removes all elements from [list] that satisfy the given [predicate].
         *
         * @return `true` if any elements were removed.
         */
        @JvmStatic
        fun <T> a(list: MutableList<T>, predicate: (T) -> Boolean): Boolean {
            return b(list, predicate)
        }

        /**
         * Removes all elements from [list] that satisfy the given [predicate],
         * keeping the order of the remaining elements.
         *
         * @return `true` if any elements were removed.
         */
        @JvmStatic
        fun <T> b(list: MutableList<T>, predicate: (T) -> Boolean): Boolean {
            // Lists without RandomAccess are filtered through the iterator instead of by index.
            if (list !is RandomAccess) {
                return a(list, predicate, true)
            }
            // write pointer: kept elements are copied to the front, then the tail is cut off.
            var wp = 0
            val lastIndex = list.lastIndex
            for (rp in 0..lastIndex) {
                val element = list[rp]
                if (!predicate(element)) {
                    // Skips writing an element onto its own slot.
                    if (wp != rp) list[wp] = element
                    wp++
                }
            }
            if (wp < list.size) {
                // truncate list
                for (i in list.lastIndex downTo wp) {
                    list.removeAt(i)
                }
                return true
            } else {
                return false
            }
        }
    }
}
