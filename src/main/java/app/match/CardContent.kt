/*
 * Draws one squad's card body as a content function over a ColumnScope: invoke runs Content, which
 * shows the squad's name, its tournament and year, and a list of its players. The selection is
 * kept in the pickedPlayer state shared with the caller. A tap writes the tapped player there, and
 * each row compares player ids against it to decide whether its name is bold. Scrolling goes
 * through the listState the caller passes in.
 */
package app.match

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.Player
import app.game3.Squad
import app.squad.SquadBuilderViewModel
import app.ui.CardState
import app.ui.PressFeedback

/**
 * The squad card's body on the draft board: the team, its tournament and year, and its players.
 * Tapping a player buzzes and puts it in pickedPlayer for the board to place.
 */
class CardContent(
    private val squad: Squad,
    private val view: View,
    private val feedback: PressFeedback,
    private val viewModel: SquadBuilderViewModel,
    private val uiState: MutableState<*>,
    private val pickedPlayer: MutableState<*>,
    private val listState: CardState,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Runs Content inside the composer that the caller hands in. The column scope and the caller's
     * changed flags are not passed on, and 0 is passed in their place.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        Text(
            squad.name,
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
        )
        Text(
            "${squad.tournament.name} ${squad.year}",
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The list is capped at 360 dp, so a long squad scrolls inside the card instead of
        // stretching it.
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp).padding(8.dp)) {
            // Rows are keyed by player id, which keeps each row's identity while the list changes.
            // The ids in one squad must be unique, because Compose rejects duplicate keys in a
            // lazy list.
            itemsIndexed(squad.players, key = { _, p -> p.id }) { _, player ->
                val picked = (pickedPlayer.value as Player?)?.id == player.id
                // A picked player is recognised by id rather than by object, so an equal player
                // taken from a fresh copy of the squad still shows as picked.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // Both buzzes run before the pick is stored: one through the platform view
                        // and one through the feedback object.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        (pickedPlayer as MutableState<Player?>).value = player
                    }.padding(horizontal = 4.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each row reads left to right as position, name and rating. The name takes
                    // the remaining width, so the rating stays at the right edge.
                    Text(player.position.name, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        player.name,
                        modifier = Modifier.weight(1f),
                        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(player.rating.toString(), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
