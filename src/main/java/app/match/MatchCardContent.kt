/*
 * Lays out one header row driven entirely by the passed-in state holders, so it recomposes
 * whenever any of them changes. The mode string picks the middle and right parts. "1v1" shows
 * animated scores and, when enabled, a countdown. Any other mode shows animated fill progress, and
 * "solo" also adds its own clock. Two equal-weight spacers centre the score block between the
 * button and the timers.
 */
package app.match

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Header row of the match card: action button, score or fill progress, timers and an optional badge. */
@Composable
fun ColumnScope.MatchCardContent(
    showBadge: Boolean,
    board: MutableState<*>,
    filledCells: MutableState<Map<*, *>>,
    mode: MutableState<String>,
    selection: MutableState<*>,
    history: MutableState<*>,
    myScore: MutableIntState,
    oppScore: MutableIntState,
    gridSize: MutableIntState,
    soloSeconds: MutableIntState,
    showTimer: MutableState<Boolean>,
    remainingSeconds: MutableIntState
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember has no keys, so the handler built on the first composition is kept and keeps
        // pointing at those first state objects; holders passed in later would not reach it.
        val onClick = remember { HeaderButtonClick(board, filledCells, mode, selection, history, 0) }
        TextButton(onClick = onClick) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
        Spacer(modifier = Modifier.weight(1f))

        if (mode.value == "1v1") {
            // Both scores slide to new values over 300 ms instead of jumping, reading their
            // targets from the int states on each recomposition.
            val myS = animateIntAsState(myScore.intValue, tween(300), label = "myS")
            val oppS = animateIntAsState(oppScore.intValue, tween(300), label = "oppS")
            Text(
                text = "You: " + myS.value,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "  vs  ",
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = "Opp: " + oppS.value,
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Bold
            )
        } else {
            // The filled count is the number of map entries, animated over 300 ms; the total is
            // gridSize squared, so gridSize 5 with 12 entries reads "12/25".
            val filled = animateIntAsState(filledCells.value.size, tween(300), label = "filled").value
            val size = gridSize.intValue
            Text(
                text = "$filled/${gridSize.intValue * size}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        if (mode.value == "solo") {
            // Splits the seconds into whole minutes and a zero-padded remainder, so 125 seconds
            // shows as "2:05".
            val m = soloSeconds.intValue / 60
            val s = soloSeconds.intValue % 60
            Icon(
                painter = painterResource(2131165351),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = String.format("%d:%02d", m, s),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // The 1v1 timer turns to the error colour in its last 30 seconds
        if (mode.value == "1v1" && showTimer.value) {
            val m = remainingSeconds.intValue / 60
            val s = remainingSeconds.intValue % 60
            Icon(
                painter = painterResource(2131165351),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (remainingSeconds.intValue <= 30) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = String.format("%d:%02d", m, s),
                color = if (remainingSeconds.intValue <= 30) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                style = MaterialTheme.typography.labelLarge
            )
        }

        // The 8 dp gap is added only together with the badge, so no trailing space is left without
        // it.
        if (showBadge) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(2131165352),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
