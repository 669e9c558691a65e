/*
 * Renders one row of a player list with a position tag, name, overall and price, and forwards taps
 * to the view model's onItemClick. The price is the player's rating, reduced by the selected
 * player's rating when salary-cap mode is on, and the row is enabled only when that price fits the
 * budget.
 */
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game3.Player
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import app.welrara.WelraRaUtils

@Composable
private fun ItemRowContent(
    players: List<Player>,
    selectedUniquePlayers: Player?,
    uiState: SeasonUiState,
    onItemClick: SimulationViewModel,
    index: Int
) {
    // index must lie within players, and the player needs at least one position, because indexing
    // and first() throw otherwise.
    val player = players[index]
    var playerValue = WelraRaUtils.getPlayerRating(player)
    // With no selected player, nothing is subtracted.
    val originalValue = if (selectedUniquePlayers != null) {
        WelraRaUtils.getPlayerRating(selectedUniquePlayers)
    } else {
        0
    }
    
    val shouldShowOriginal = uiState.isSalaryCap
    // Example: a rating of 30 against a selected rating of 12 gives 18; against 40 it would be -10
    // and is clamped to 0.
    if (shouldShowOriginal) {
        playerValue = playerValue - originalValue
        if (playerValue < 0) playerValue = 0
    }
    
    // Affordability drives the green or red background, whether the row is clickable, the text
    // colours and the IN badge; a price equal to the budget still counts as affordable.
    val value = (playerValue <= uiState.budget)
    val position = player.positions.first().name
    val ovr = player.overall.toString()
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (value) Color(0xFF4CAF50).copy(alpha = 0.1f) else Color(0xFFF44336).copy(alpha = 0.05f)
            )
            .clickable(enabled = value) { onItemClick.onItemClick(player) }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = position,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFF4CAF50).copy(alpha = 0.2f))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = player.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = ovr,
            color = if (value) Color(0xFF4CAF50) else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(6.dp))
        // Shows the adjusted price, so in salary-cap mode this is the difference, not the full
        // rating.
        Text(
            text = "${playerValue}M",
            color = if (value) MaterialTheme.colorScheme.primary else Color(0xFFF44336),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
        if (value) {
            Spacer(Modifier.width(4.dp))
            Text(
                text = "IN",
                color = Color(0xFF4CAF50),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
