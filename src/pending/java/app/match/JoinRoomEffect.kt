/*
 * Joins a 1v1 room from a code: it sets Professional difficulty, marks connecting, turns bot mode
 * off, clears the input and opens a fresh client with a JOIN message.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.Difficulty
import app.net.GuessWhoClient

suspend fun joinRoomEffect(
    roomCode: String?,
    status: MutableState<String?>,
    difficulty: MutableState<Difficulty?>,
    searching: MutableState<Boolean>,
    hostReady: MutableState<Boolean>,
    input: MutableState<String>,
    client: MutableState<GuessWhoClient?>,
) {
    // Acts only while status is unset. Once it becomes "1v1", later calls do nothing.
    if (roomCode != null && status.value == null) {
        status.value = "1v1"
        difficulty.value = Difficulty.Professional
        GuessWhoScreens.setConnecting(searching, true)
        GuessWhoScreens.setBotMode(hostReady, false)
        input.value = ""
        val newClient = GuessWhoClient()
        client.value = newClient
        val joinMessage = "JOIN|$roomCode"
        newClient.close()
        newClient.stopped = false
        // The join text is kept as pendingMessage and retries are reset to 0 before open is called
        // with it.
        newClient.pendingMessage = joinMessage
        newClient.retryCount.set(0)
        newClient.open(joinMessage)
    }
}
