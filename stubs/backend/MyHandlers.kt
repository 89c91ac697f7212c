// Stand-in for the app's backend, which can't be had here: the handlers of the My tab, profile, addresses, settings, messages, logistics
// (PROTOCOL.md §2 gives each method's request and response types).
package backend

object MyHandlers {
    val all: Map<String, Handler> = mapOf(
    )
}
