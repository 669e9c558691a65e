/*
 * Shows the local leaderboard from one remembered state that starts at null. A LaunchedEffect
 * fills that state with the repository's top 20, and the column below draws one of three views
 * from it. Null gives a centred spinner, an empty list gives a centred message, and a filled list
 * gives one row per entry with rank, date and score, each row followed by a divider.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.net.LeaderboardEntry
import app.net.LeaderboardRepository

/** Screens that read the Room database. */
object RoomCoroutines {
    /** The local leaderboard: the 20 best daily challenge attempts, best first. */
    @Composable
    fun LeaderboardScreen(repository: LeaderboardRepository, onBack: () -> Any?) {
        // Remembered without a key, so when repository changes, the old entries stay on screen
        // until the new load writes over them.
        val entries = remember { mutableStateOf<List<LeaderboardEntry>?>(null) }
        // Restarts whenever the repository instance changes and is cancelled when the screen
        // leaves composition, so no result is written after that.
        LaunchedEffect(repository) { entries.value = repository.loadTopEntries(20) }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("Back") }
                Text("Leaderboard", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            }
            val list = entries.value
            when {
                // Null means the load has not returned yet, which is kept apart from an empty
                // result.
                list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("No daily challenge attempts yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Items have no key, so rows are tracked by their position.
                    items(list) { entry ->
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Shows the rank the entry carries, not its index in the list; the
                            // fixed 40dp width keeps the dates lined up.
                            Text("#${entry.rank}", modifier = Modifier.width(40.dp), fontWeight = FontWeight.Bold)
                            // weight(1f) gives the date all the remaining width, which pushes the
                            // score to the right edge.
                            Text(entry.date, modifier = Modifier.weight(1f))
                            Text(entry.score.toString(), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                        }
                        // Drawn after every row, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
