/*
 * Shows level progress inside a Card: a circular badge with the level, a title with a status line,
 * a playerLevel/pct counter, a progress bar driven by count, and a footer with tracks and a
 * percentage. When next is not null, a tinted row below adds its level and description between two
 * small icons. Every value is passed in by the caller. The card keeps no state of its own and
 * reads only the theme and string resources.
 */
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.LevelReward

/**
 * count is used twice. It is the bar's progress as given, and also count times 100, truncated, as
 * the percentage text. For example, 0.375 fills three eighths of the bar and prints 37%.
 */
@Composable
fun ProgressCard(
    count: Float,
    next: LevelReward?,
    level: Int,
    maxed: Boolean,
    playerCount: Int,
    playerLevel: Int,
    pct: Int,
    tracks: Int,
) {
    Card {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The circle is clipped before the background is drawn, so the 12% primary fill is
                // cut to the circle. The 2 dp border follows the same CircleShape.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f))
                        .border(2.dp, MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "$level",
                        color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Black,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives this column all the width left after the 48 dp badge, the
                // spacer and the counter column. Long text then wraps here instead of pushing the
                // counter out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.description),
                        color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // maxed picks the status line. When true, it shows the retraction string in
                    // primary color. Otherwise it shows max_level filled with playerCount and
                    // level + 1, so level 4 passes 5.
                    if (maxed) {
                        Text(
                            stringResource(R.string.retraction),
                            color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                    } else {
                        Text(
                            stringResource(R.string.max_level, playerCount, level + 1),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Prints playerLevel and pct as given, separated by a slash, for example 3/10.
                    // No range is checked here.
                    Text(
                        "${playerLevel}/${pct}",
                        color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        stringResource(R.string.goals_against),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            // The 3 dp corner clip on a 6 dp tall bar fully rounds both ends of the track and the
            // fill.
            LinearProgressIndicator(
                progress = { count },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
            )
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(R.string.value_header, tracks),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                // The percentage is hidden when maxed. The tracks text is then the row's only
                // child, and SpaceBetween places it at the start.
                if (!maxed) Text(
                    "${(count * 100).toInt()}%",
                    color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The whole hint row, including its 10 dp spacer, appears only when next is not null.
            // When next is null, no gap is left under the footer.
            if (next != null) {
                Spacer(Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both icons are decorative, with a null contentDescription. The trailing icon
                    // uses the same tint at half alpha.
                    Icon(
                        painterResource(2131165339),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.width(8.dp))
                    // weight(1f) lets the text fill the space between the two icons, which keeps
                    // the trailing icon at the right edge. The format string receives next.level
                    // first and then next.description.
                    Text(
                        stringResource(R.string.format, next.level, next.description),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Icon(
                        painterResource(2131165301),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    )
                }
            }
        }
    }
}
