// Stand-in for the app's backend, which can't be had here: the handlers of buy-car orders, their payment and documents
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

object OrderHandlers {
    val all: Map<String, Handler> = mapOf(
    )
}
