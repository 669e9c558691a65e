/*
 * Renders one integer in a composable whose format depends on mode: star icons, plain or signed
 * text, a calendar label from the challenge_period string resource, a bold small badge, a duration
 * or a multiplier.
 */
package app.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seltevan.R

// Small composable contents picked by mode, each showing value in its own way.
internal class ComposeContentLambda(@JvmField val value: Int, @JvmField val mode: Int) {
    @Composable
    operator fun invoke() {
        when (mode) {
            // Draws value stars. Modes 0 and 2 are identical, and a zero or negative value draws
            // an empty row.
            0 -> Row { repeat(value) { Icon(painterResource(R.drawable.ic_star), contentDescription = null, modifier = Modifier.size(14.dp)) } }
            1 -> Text("$value")
            2 -> Row { repeat(value) { Icon(painterResource(R.drawable.ic_star), contentDescription = null, modifier = Modifier.size(14.dp)) } }
            3 -> Row(verticalAlignment = Alignment.CenterVertically) { Icon(painterResource(R.drawable.ic_calendar), contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.tertiary); Text(" " + stringResource(R.string.challenge_period, value), color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.labelLarge) }
            4 -> Text(" $value ", color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
            // Sign drives both the prefix and the color: 3 gives "+3c" and -2 gives "-2c", since
            // the minus comes from the number itself. 0 counts as positive and gives "+0c".
            5 -> Text("${if (value >= 0) "+" else ""}${value}c", modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp), color = Color(if (value >= 0) 0xFF43A047 else 0xFFE53935), fontWeight = FontWeight.Bold)
            // Zero reads as ∞; any other value is shown as seconds, so 30 gives "30s".
            6 -> Text(if (value == 0) "∞" else "${value}s")
            else -> Text("${value}x")
        }
    }
}
