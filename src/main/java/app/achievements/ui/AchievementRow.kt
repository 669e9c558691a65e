// One achievement of the achievements list: its title, description and whether it is unlocked.
package app.achievements.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.Achievement

/**
 * Only reads its two arguments, so it recomposes when the achievement or its unlocked flag
 * changes.
 */
@Composable
fun AchievementRow(achievement: Achievement, unlocked: Boolean) {
    // The row fills the width with 4dp of vertical padding, and its children are centred
    // vertically.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the status label leaves, so the label
        // stays at the right edge.
        Column(Modifier.weight(1f)) {
            // The title is coloured primary when unlocked and onSurfaceVariant otherwise.
            Text(achievement.title, fontWeight = FontWeight.Bold,
                color = if (unlocked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
            Text(achievement.description, style = MaterialTheme.typography.bodySmall)
        }
        // The status word sits beside the title column.
        Text(if (unlocked) "Unlocked" else "Locked", style = MaterialTheme.typography.labelMedium)
    }
}
