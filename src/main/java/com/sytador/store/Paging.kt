/*
 * Tracks which ids belong to each page number, the highest page in order (pageIndex) and a page
 * count; isFinished, trimTo, withPage and getAllIds derive new values from these.
 */
package com.sytador.store

data class Paging(
        internal val pageIds: Map<Int, List<String>> = emptyMap(),
        val pageIndex: Int = 0,
        private val pageCount: Int = 0
) {
    /**
     * Computed once at construction, so the default Paging() already reports finished because 0
     * equals 0.
     */
    val isFinished = pageIndex == pageCount
    /**
     * Example: pages 1 to 4 with pageIndex 4 and trimTo(2) keep pages 1 and 2 and set pageIndex 2;
     * pageCount is unchanged.
     */
    fun trimTo(i: Int): Paging {
        return copy(
                pageIds = pageIds.filterKeys { it <= i },
                pageIndex = if (pageIndex < i) pageIndex else i
        )
    }

    // pageIndex only advances when the first page or the next page in order arrives
    fun withPage(pageIndex: Int, countOnPage: Int, ids: List<String>): Paging {
        val pageIds = (this.pageIds + (pageIndex to ids))
        // countOnPage is stored as pageCount. Example: pageIndex 2 and withPage(3, …) gives 3,
        // while withPage(5, …) stores page 5 but keeps pageIndex at 2.
        return Paging(pageIds, if (pageIndex == 1 || (this.pageIndex + 1) == pageIndex) pageIndex else this.pageIndex, countOnPage)
    }

    /**
     * Joins the ids of pages 1 through pageIndex in page order and skips missing pages; when
     * pageIndex is 0 the list is empty.
     */
    fun getAllIds(): List<String> {
        val list = ArrayList<String>()
        (1..pageIndex).forEach { page ->
            val ids = pageIds[page]
            if (ids != null) {
                list.addAll(ids)
            }
        }
        return list
    }

    companion object {
        fun empty(): Paging {
            return Paging(emptyMap(), 0, 0)
        }
    }
}
