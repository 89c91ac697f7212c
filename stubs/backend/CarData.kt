// Stand-in for the app's backend, which can't be had here: the car sources (brands, series, models, car products, favourites) and their handlers,
// kept in memory and filled from its seed sections.
package backend

class CarData(private val data: BackendData) {
    companion object {
        /** The seed sections this part reads. */
        val SECTIONS: Set<String> = setOf()
    }
}
