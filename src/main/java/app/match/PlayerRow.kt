/*
 * Draws one player line in a list: avatar, nation, name, rating, an optional market value and
 * either a status text or an add button. Every column except the name has a fixed width, which
 * keeps rows aligned, while the name takes the leftover space on one line. onClick is wired only
 * to the add button.
 */
package app.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.Player

@Composable
fun PlayerRow(
    isActive: Boolean,
    player: Player,
    showMeta: Boolean,
    showPlaceholder: Boolean,
    placeholderText: String?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (isActive) 4.dp else 0.dp,
                vertical = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayerAvatar(player, 36.dp)
        Spacer(Modifier.width(8.dp))
        Text(
            text = player.nation,
            modifier = Modifier.width(36.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = player.name,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        if (isActive) {
            Surface(
                shape = MaterialTheme.shapes.extraSmall,
                color = MaterialTheme.colorScheme.primary
            ) {
                Icon(Icons.Filled.Star, contentDescription = null)
            }
            Spacer(Modifier.width(4.dp))
        }
        Text(text = player.rating.toString(), modifier = Modifier.width(30.dp))
        if (showMeta) {
            // Appends M to whatever marketValue returns for the player, and is shown only when
            // showMeta is set.
            Text(
                text = marketValue(player) + "M",
                modifier = Modifier.width(36.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The red text replaces the button only when showPlaceholder is false and a text is given.
        // Otherwise the add button shows, enabled only when showPlaceholder is true, so
        // showPlaceholder false with a null text gives a disabled button.
        if (!showPlaceholder && placeholderText != null) {
            Text(
                text = placeholderText,
                modifier = Modifier.width(64.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall
            )
        } else {
            // The button's accessibility label is a string resource followed by the player name,
            // because the icon inside it has a null description.
            val description = stringResource(2131689574) + " " + player.name
            IconButton(
                onClick = onClick,
                modifier = Modifier.semantics { contentDescription = description },
                enabled = showPlaceholder
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
