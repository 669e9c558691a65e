// PlayerAvatar: a player's round badge in the squad lists (PlayerRow, TrackRowContent): the initials of the name on
// the primary colour.
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.game3.Player
import app.rules.GameOrchestrator

@Composable
fun PlayerAvatar(player: Player, size: Dp) {
    val initials = player.name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
    Box(
        modifier = Modifier.size(size).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = initials, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onPrimaryContainer)
    }
}

/** A player's cost under the salary cap, the same figure the budget is spent in. */
fun marketValue(player: Player): String = GameOrchestrator.getPlayerRating(player).toString()
