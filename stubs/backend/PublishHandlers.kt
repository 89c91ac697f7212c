// Stand-in for the app's backend, which can't be had here: the handlers of publishing car sources and find-car requests, my car sources
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

object PublishHandlers {
    val all: Map<String, Handler> = mapOf(
    )
}
