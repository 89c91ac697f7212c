// Stand-in for the app's backend, which can't be had here: the handlers of sell-car orders
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

object SellOrderHandlers {
    val all: Map<String, Handler> = mapOf(
    )
}
