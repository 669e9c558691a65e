/*
 * Picks the next playable career player from a shared list, loads its career and current club on
 * the IO dispatcher, resets per-turn state and tells the game connection which player is up. All
 * data moves through Compose state holders shared with the caller, and nothing is returned. Each
 * run call ends in one of two ways: it sends FINISH and sets the finished flag, or it publishes
 * one player with START or NEXT_PLAYER.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import app.data.dao.CareerStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameStarter(
    private val gson: Gson,
    private val index: MutableIntState,
    private val playersState: MutableState<List<CareerPlayerSummary>>,
    private val roundCounter: MutableIntState,
    private val roundLimit: MutableIntState,
    private val repository: BoardGenerator,
    private val playerNameState: MutableState<String>,
    private val ageState: MutableIntState,
    private val nationalityState: MutableState<String>,
    private val currentClub: MutableState<String>,
    private val clubsState: MutableState<List<CareerStep>>,
    private val turnState: MutableIntState,
    private val resultState: MutableState<String>,
    private val playerLabelState: MutableState<String?>,
    private val readyState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val answersState: MutableState<List<String>>,
    private val timerSeconds: MutableIntState,
    private val claimState: MutableState<Boolean>,
    private val modeCounter: MutableIntState,
    private val nextPlayerState: MutableState<Boolean>,
    private val startedState: MutableState<Boolean>,
    private val phaseState: MutableState<String>,
    private val connectionState: MutableState<GameConnection?>,
    private val finishedState: MutableState<Boolean>
) {
    /**
     * Loops only to step past players with short careers. The index is advanced just for skipped
     * players, so after a player is published it still points at that player.
     */
    suspend fun run() {
        while (true) {
            // Ends when the list is used up or the round limit is reached. For example, 5 players
            // with index 2, roundCounter 3 and roundLimit 3 finishes even though players are left.
            if (index.intValue >= playersState.value.size || roundCounter.intValue >= roundLimit.intValue) {
                connectionState.value?.send("FINISH")
                finishedState.value = true
                return
            }
            val player = playersState.value[index.intValue]
            val steps = withContext(Dispatchers.IO) {
                repository.loadCareer(player)
            }
            // Players with fewer than two career steps are skipped
            if (steps.size < 2) {
                index.intValue = index.intValue + 1
                continue
            }
            playerNameState.value = player.name
            ageState.intValue = player.rating
            nationalityState.value = player.nationality
            currentClub.value = withContext(Dispatchers.IO) {
                repository.loadCurrentClub(player)
            }
            clubsState.value = steps
            // Resets the per-turn state for the new player, and the timer restarts at 30.
            turnState.intValue = 1
            resultState.value = ""
            playerLabelState.value = null
            readyState.value = false
            busyState.value = false
            answersState.value = emptyList()
            timerSeconds.intValue = 30
            if (claimState.value) {
                modeCounter.intValue = 1
                nextPlayerState.value = true
            }
            val careerJson = gson.toJson(steps.map { mapOf("club" to it.club, "year" to it.year) })
            // The first published player sends START and sets the phase to playing, while later
            // players send NEXT_PLAYER. Both use the form type|careerJson|name, with the career as
            // a JSON array of club/year objects.
            if (!startedState.value) {
                startedState.value = true
                phaseState.value = "playing"
                connectionState.value?.send("START|" + careerJson + "|" + player.name)
            } else {
                connectionState.value?.send("NEXT_PLAYER|" + careerJson + "|" + player.name)
            }
            return
        }
    }
}
