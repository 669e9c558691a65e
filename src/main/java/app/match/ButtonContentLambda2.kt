/*
 * Renders one of a fixed set of composable contents, chosen by the integer index given at
 * construction, so one class serves as many distinct content lambdas. Callers use the companion
 * instances and call invoke with an argument. Only index 0 reads that argument, casting it to
 * Tactic. Most branches emit a single Text from a string resource and some use literal English
 * text. Index 5 lays out a heading plus the column header of a standings table, and any index
 * outside 0..17 falls through to a "Guess" label.
 */
package app.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game3.Tactic
import app.ui2.ComposeHelpers
import com.seltevan.R

/** Shared composable contents (button labels, table header), picked by [index]. */
internal class ButtonContentLambda2(private val index: Int) {
    /**
     * Being composable, invoke must run inside a composition. It emits its nodes into whatever
     * layout scope the caller supplies, so multi-element branches are arranged by that caller's
     * layout.
     */
    @Composable
    operator fun invoke(argument: Any?) {
        when (index) {
            0 -> {
                // The nullable cast accepts null, and a null tactic shows the no_opponent string
                // instead of a name. A non-null argument that is not a Tactic throws
                // ClassCastException here.
                val tactic = argument as Tactic?
                Text(tactic?.name ?: stringResource(R.string.no_opponent))
            }
            1 -> {
                Text(stringResource(R.string.guess))
            }
            2 -> {
                Text(stringResource(R.string.next))
            }
            3 -> {
                Text(stringResource(R.string.okay))
            }
            4 -> {
                Text(text = "Skip", style = MaterialTheme.typography.labelMedium)
            }
            5 -> {
                // A 16dp gap above the heading and an 8dp gap below it separate the heading from
                // preceding content and from the header row.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.loading_table),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Header row of the standings table
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Column widths are 20dp for rank, 24dp each for P, W, D and L, and 28dp each
                    // for GD and Pts. The team column has weight 1 and takes whatever width
                    // remains, so a body row built with the same widths lines up under these
                    // labels.
                    Text(text = "#", modifier = Modifier.width(20.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "Team", modifier = Modifier.weight(1.0f), style = MaterialTheme.typography.labelSmall)
                    Text(text = "P", modifier = Modifier.width(24.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "W", modifier = Modifier.width(24.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "D", modifier = Modifier.width(24.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "L", modifier = Modifier.width(24.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "GD", modifier = Modifier.width(28.dp), style = MaterialTheme.typography.labelSmall)
                    Text(text = "Pts", modifier = Modifier.width(28.dp), style = MaterialTheme.typography.labelSmall)
                }
                // The divider sits directly under the header row and separates the labels from
                // whatever the caller places next.
                HorizontalDivider()
            }
            6 -> {
                Text(stringResource(R.string.main_quit))
            }
            7 -> {
                // A null contentDescription treats the icon as decorative, leaving the adjacent
                // text as the label. The icon, the 8dp spacer and the text appear side by side
                // only when the caller's scope lays children out in a row, as a Button's content
                // does.
                Icon(ComposeHelpers.teamIcon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(stringResource(R.string.select_team))
            }
            8 -> {
                Text(stringResource(R.string.league_all))
            }
            9 -> {
                Text(stringResource(R.string.league_uk))
            }
            10 -> {
                Text(stringResource(R.string.league_africa))
            }
            11 -> {
                // This shows the same okay string as index 3 under a separate index.
                Text(stringResource(R.string.okay))
            }
            12 -> {
                Text(stringResource(R.string.training_club))
            }
            13 -> {
                Text(stringResource(R.string.training_ja))
            }
            14 -> {
                Text(text = "Play Practice Instead")
            }
            15 -> {
                Text(text = "Back")
            }
            16 -> {
                Text(text = "Play Again")
            }
            17 -> {
                // This shows the same "Back" text as index 15.
                Text(text = "Back")
            }
            else -> {
                // This branch handles index 18 (variant18) and any other value not matched above.
                Text(text = "Guess")
            }
        }
    }

    companion object {
        @JvmField
        val variant0 = ButtonContentLambda2(0)
        @JvmField
        val variant1 = ButtonContentLambda2(1)
        @JvmField
        val variant2 = ButtonContentLambda2(2)
        @JvmField
        val variant3 = ButtonContentLambda2(3)
        @JvmField
        val variant4 = ButtonContentLambda2(4)
        @JvmField
        val variant5 = ButtonContentLambda2(5)
        @JvmField
        val variant6 = ButtonContentLambda2(6)
        @JvmField
        val variant7 = ButtonContentLambda2(7)
        @JvmField
        val variant8 = ButtonContentLambda2(8)
        @JvmField
        val variant9 = ButtonContentLambda2(9)
        @JvmField
        val variant10 = ButtonContentLambda2(10)
        @JvmField
        val variant11 = ButtonContentLambda2(11)
        @JvmField
        val variant12 = ButtonContentLambda2(12)
        @JvmField
        val variant13 = ButtonContentLambda2(13)
        @JvmField
        val variant14 = ButtonContentLambda2(14)
        @JvmField
        val variant15 = ButtonContentLambda2(15)
        @JvmField
        val variant16 = ButtonContentLambda2(16)
        @JvmField
        val variant17 = ButtonContentLambda2(17)
        @JvmField
        val variant18 = ButtonContentLambda2(18)
    }
}
