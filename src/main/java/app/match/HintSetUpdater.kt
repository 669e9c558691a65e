package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.CoinManager
// The hint bought is an attribute of Guess Who's target, under the name the sources give its type.
import app.match.GuessWhoScreens.HintAttribute as CataloguePlayer
import app.net.GuessWhoClient

internal class HintSetUpdater(
    private val skipHint: Boolean,
    private val hintSide: CataloguePlayer,
    private val hintsState: MutableState<Set<CataloguePlayer>>,
    private val modeState: MutableState<String>,
    private val clientHolder: MutableState<GuessWhoClient?>,
) {

    /**
     * The hint is added only when spendCoins(10) takes its 10 coins. In "1v1" mode the attribute's name is
     * also sent as "HINT|name". Adding an existing hint leaves the set unchanged.
     */
    operator fun invoke() {
        if (skipHint) return
        if (!CoinManager.spendCoins(10)) return
        hintsState.value = hintsState.value + hintSide
        if (modeState.value == "1v1") {
            clientHolder.value?.sendMessage("HINT|${hintSide.name}")
        }
    }
}
