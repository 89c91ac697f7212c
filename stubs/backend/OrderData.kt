// Stand-in for the app's backend, which can't be had here: buy-car and sell-car orders, shared by the buy and sell handlers,
// kept in memory and filled from its seed sections.
package backend

class OrderData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf()
    }
}
