// Stand-in: ActionCallback's call on the bingo client by name, until app.net.BingoClient (the online clients'
// stack) is in the build.
package app.screens

internal object OnlineClients {
    /** BingoClient.disconnect() on the client held, if any. */
    fun disconnect(client: Any?) {
        client?.javaClass?.methods?.firstOrNull { it.name == "disconnect" && it.parameterCount == 0 }?.invoke(client)
    }

}
