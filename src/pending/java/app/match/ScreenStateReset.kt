/*
 * A callable whose action is fixed by kind at construction, and which works on two shared states
 * that it casts to whatever that kind expects. Most kinds reset or advance the screen and return
 * Unit. Kind 8 is read-only and returns a filtered list of summaries.
 */
package app.match

import app.catalogue.RunSummary
import app.net.BingoClient
import app.net.CoopClient
import app.net.GuessWhoClient
import app.net.LobbySession
import app.state.MutableState

internal class ScreenStateReset(
    private val kind: Int,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
) : () -> Any? {
    /**
     * Each call runs only the branch chosen by kind. A cast fails with an exception if a state
     * holds a value of another type.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The primary state is cleared first, then the client held in the secondary state
                // is disconnected, and then the secondary state is cleared too.
                primaryState.value = null
                (secondaryState.value as BingoClient?)?.disconnect()
                secondaryState.value = null
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val names = primaryState.value as Map<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val order = secondaryState.value as List<Any?>
                // first() throws if order is empty, so this kind needs at least one entry left in
                // the queue.
                val eliminated = order.first()
                // Example: names {a, b} and order [a, b] become names {b}, copied by toMap because
                // one entry is left, and order [b].
                primaryState.value = names.toMutableMap().apply { remove(eliminated) }.run {
                    when (size) { 0 -> emptyMap<Any?, Any?>(); 1 -> toMap(); else -> this }
                }
                // Dropping the head keeps order in step with the entry just removed from names.
                secondaryState.value = order.drop(1)
            }
            2 -> {
                primaryState.value = "1v1"
                secondaryState.value = "lobby"
            }
            3 -> {
                primaryState.value = null
                secondaryState.value = ""
            }
            4 -> {
                (primaryState.value as CoopClient?)?.disconnect()
                secondaryState.value = "lobby"
            }
            5 -> {
                primaryState.value = true
                secondaryState.value = "result"
            }
            6 -> {
                primaryState.value = null
                secondaryState.value = emptyList<Any>()
            }
            7 -> {
                val none = GuessWhoScreens.NONE_INDEX
                (primaryState.value as GuessWhoClient?)?.connect("REMATCH")
                secondaryState.value = "Rematch requested..."
            }
            8 -> {
                // A null filter makes this cast throw, because it is a non-null String cast.
                val filter = primaryState.value as String
                @Suppress("UNCHECKED_CAST")
                val summaries = secondaryState.value as List<RunSummary>
                // Returns the summaries that match the selected filter
                return when (filter) {
                    "Champions" -> summaries.filter { it.champion }
                    "Eliminated" -> summaries.filter { !it.champion }
                    "Dreams" -> summaries.filter { it.dreamSevenNil }
                    else -> summaries
                }
            }
            9 -> {
                primaryState.value = null
                (secondaryState.value as LobbySession?)?.disconnect()
                secondaryState.value = null
            }
            else -> {
                // Any kind outside 0 to 9 acts like kind 2.
                primaryState.value = "1v1"
                secondaryState.value = "lobby"
            }
        }
        return Unit
    }
}
