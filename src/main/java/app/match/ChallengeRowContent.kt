/*
 * Renders one card per challenge triple, read as player id, name and score, one after another in
 * the caller's layout. A card reacts to clicks only when its player is selected, and the current
 * player's card gets a primary-coloured border.
 */
package app.match

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
private fun ChallengeRowContent(
    challenges: List<Triple<String, String, String>>,
    onSelect: (String) -> Unit,
    currentPlayerId: String?,
    selectedPlayerIds: Set<String>,
    selectedPlayerId: String
) {
    challenges.forEach { (playerId, playerName, score) ->
        val isSelected = playerId == selectedPlayerId || playerId in selectedPlayerIds
        // With no current id, the single selected id stands in, so for currentPlayerId null and
        // selectedPlayerId "p1" only the p1 card gets the border.
        val isCurrent = playerId == (currentPlayerId ?: selectedPlayerId)
        
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isCurrent) {
                        Modifier.border(
                            2.dp,
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(12.dp)
                        )
                    } else {
                        Modifier
                    }
                )
                .clip(RoundedCornerShape(12.dp))
                .clickable(enabled = isSelected) { onSelect(playerId) },
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
            )
        ) {
            Column {
                Text(
                    text = playerName,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = score,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
