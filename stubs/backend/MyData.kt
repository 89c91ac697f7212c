// Stand-in for the app's backend, which can't be had here: the My tab's data (profile, addresses, messages, logistics quotes),
// kept in memory and filled from its seed sections.
package backend

class MyData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf()
    }
}
