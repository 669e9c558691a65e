/*
 * Reads the BingoClient once from matchState and passes its pendingChannel to F6.F_2.k, together
 * with a new MatchStateHandler built from the remaining arguments. A client set later is not
 * picked up by this call.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.CardType
import app.model.LineupSlot
import app.net.BingoClient
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope

// Feeds the client's pending messages into the match state handler.
suspend fun MatchLoadJob(
    matchState: MutableState<BingoClient?>,
    gson: com.google.gson.a_2,
    playerSlots: MutableState<Map<Int, LineupSlot>>,
    benchSlots: MutableState<*>,
    turnState: MutableState<Int>,
    statusState: MutableState<String>,
    phaseState: MutableState<String>,
    cardState: MutableState<CardType?>,
    sidebarOpen: MutableIntState,
    selectedSlot: MutableState<Int?>,
    hintState: MutableState<String?>,
    rosterState: MutableState<Map<Int, Boolean>>,
    ratingState: MutableIntState,
    nameState: MutableState<Map<Int, String>>,
    positionState: MutableState<Map<Int, String?>>,
    timeState: MutableState<String?>,
    bannerState: MutableState<*>,
    flagState: MutableIntState,
    overlayState: MutableIntState,
    winnerState: MutableState<*>,
    matchDao: OnlineMatchDao,
    hintText: MutableState<String?>,
    pendingState: MutableState<String?>,
    errorState: MutableState<String?>,
    resultState: MutableIntState,
    dialogState: MutableIntState,
    scope: CoroutineScope,
    albumState: MutableState<*>
) {
    // Returns without doing anything when there is no client or the client has no pending channel.
    val pending =
        matchState.value?.pendingChannel ?: return
    // Arguments are passed on by position, in the same order as this function's parameters minus
    // matchState. Adding or reordering a state holder here must therefore match the handler's
    // parameter order. Star-projected holders such as benchSlots pass through untyped.
    F6.F_2.k(
        pending,
        MatchStateHandler(
            gson,
            playerSlots,
            benchSlots,
            turnState,
            statusState,
            phaseState,
            cardState,
            sidebarOpen,
            selectedSlot,
            hintState,
            rosterState,
            ratingState,
            nameState,
            positionState,
            timeState,
            bannerState,
            flagState,
            overlayState,
            winnerState,
            matchDao,
            hintText,
            pendingState,
            errorState,
            resultState,
            dialogState,
            scope,
            albumState
        )
    )
}
