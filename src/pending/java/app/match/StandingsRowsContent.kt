/*
 * Renders one clickable text row per catalogue player in a lazy list, showing the player's name
 * with the club in parentheses. The class stores the player list, a selected index and many shared
 * mutable states, and passes them unchanged into a ResetStateAction3 used as the row's click
 * handler. The lazy list calls invoke once per item index, and each row remembers its own handler.
 */
package app.match

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalogue.CataloguePlayer

/** One clickable row per player: "name (club)". */
internal class StandingsRowsContent(items: List<CataloguePlayer>, selectedIndex: Int, scrollState: Any, palette: Any, stateV: MutableState<Any?>, stateW: MutableState<Any?>, stateX: MutableState<Any?>, stateY: MutableState<Any?>, stateZ: MutableState<Any?>, stateA: MutableState<Any?>, listState: Any, stateC: MutableState<Any?>, stateD: MutableState<Any?>, stateE: MutableState<Any?>, stateF: MutableState<Any?>, stateG: MutableState<Any?>, stateH: MutableState<Any?>, stateI: MutableState<Any?>) {
    /**
     * Constructor values are kept as private fields only so that invoke can forward them to the
     * click action.
     */
    private val items = items
    private val selectedIndex = selectedIndex
    private val scrollState = scrollState
    private val palette = palette
    private val stateV: MutableState<Any?> = stateV
    private val stateW: MutableState<Any?> = stateW
    private val stateX: MutableState<Any?> = stateX
    private val stateY: MutableState<Any?> = stateY
    private val stateZ: MutableState<Any?> = stateZ
    private val stateA: MutableState<Any?> = stateA
    private val listState: Any = listState
    private val stateC: MutableState<Any?> = stateC
    private val stateD: MutableState<Any?> = stateD
    private val stateE: MutableState<Any?> = stateE
    private val stateF: MutableState<Any?> = stateF
    private val stateG: MutableState<Any?> = stateG
    private val stateH: MutableState<Any?> = stateH
    private val stateI: MutableState<Any?> = stateI

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within the bounds of items; for example, with three players only
        // indices 0 to 2 are valid, and anything else throws IndexOutOfBoundsException. The
        // LazyItemScope parameter is not used.
        val player = items[index]
        val text = "${player.name} (${player.club})"
        // The remember keys are player, selectedIndex, scrollState and palette. The mutable states
        // and listState are not keys, so the cached action keeps the instances it captured first
        // until one of the four keys changes.
        val onClick =
            remember(player, selectedIndex, scrollState, palette) {
                ResetStateAction3(
                    player,
                    stateV,
                    stateW,
                    selectedIndex,
                    scrollState,
                    palette,
                    stateX,
                    stateY,
                    stateZ,
                    stateA,
                    listState,
                    stateC,
                    stateD,
                    stateE,
                    stateF,
                    stateG,
                    stateH,
                    stateI,
                )
            }
        // Because clickable comes before padding, the whole full-width row, including its 8dp
        // padding, is the touch target.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
