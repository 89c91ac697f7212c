// Stand-in for the app's backend, which can't be had here: the handlers of car sources, brands, car details and favourites
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

object CarHandlers {
    val all: Map<String, Handler> = mapOf(
    )
}
