/*
 * Draws one album entry as a single horizontal row. On the left is a small tinted badge holding
 * its position. In the middle the player name sits above the World Cup year. The rating is shown
 * at the trailing edge.
 */
package app.match

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seltevan.data.db.AlbumEntity

@Composable
fun AlbumItemContent(album: AlbumEntity) {
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colorScheme.primaryContainer
        ) {
            // The badge's color and 4 dp rounding come from the Surface around this text, while
            // this padding sets how far the badge reaches past the text.
            Text(
                album.position,
                Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) makes the name column take all the width the badge and rating leave, so the
        // rating stays pinned to the trailing edge whatever the name's length.
        Column(Modifier.weight(1f)) {
            // maxLines = 1 keeps every row one name line tall; a long name is cut off instead of
            // wrapping.
            Text(
                album.playerName,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // toString is needed because these Text calls take a String and this field is shown as
            // is, with no formatting.
            Text(
                album.worldCupYear.toString(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Text(
            album.rating.toString(),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
