// Stand-in for the app's backend, which can't be had here: published find-car requests (inquiry orders) and uploaded files,
// kept in memory and filled from its seed sections.
package backend

class PublishData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf()
    }
}
