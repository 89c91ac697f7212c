package kotlin.a

open class ad : ac() {
    companion object {
        /**
         * Maps an index in the reversed view of [reversedList] to the matching index in the list itself.
         */
        @JvmStatic
        fun a(reversedList: List<*>, indexInReversed: Int): Int {
            // Valid indexes are 0 through lastIndex, so an empty list rejects every index.
            if (indexInReversed < 0 || reversedList.lastIndex < indexInReversed) throw IndexOutOfBoundsException("Element index $indexInReversed must be in range [${0..reversedList.lastIndex}].")
            // Example: size 5, index 1 maps to 4 - 1 = 3.
            return reversedList.lastIndex - indexInReversed
        }
    }
}
