/*
 * Renders one of four small Compose rows chosen by an integer kind, casting the untyped data to
 * the type that kind expects. Kind 0 shows a player number and either the name or a placeholder.
 * Kind 1 shows a Pair as a coloured chip. Kind 2 shows a single bet's gain or loss, and any other
 * kind shows a combo bet the same way. The positive flag means revealed, steady or won depending
 * on kind, and the secondary constructor fixes kind to 1 for Pair data.
 */
package app.match

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.Bet
import app.betting.ComboBet
import app.game3.Player
import kotlin.math.roundToInt

/**
 * The data must match the cast in the branch for kind, or invoke throws a ClassCastException at
 * composition time.
 */
internal class StatsRowLambda(
    private val data: Any,
    private val positive: Boolean,
    private val kind: Int,
) {
    /**
     * Argument order differs from the primary constructor: the flag comes first, and the pair
     * becomes the data with kind 1.
     */
    constructor(positive: Boolean, pair: Pair<*, *>) : this(pair, positive, 1)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val player = data as Player
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 30dp width keeps names lined up across rows whatever the number's
                    // digit count.
                    Text(
                        player.number.toString(),
                        modifier = Modifier.width(30.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(Modifier.width(8.dp))
                    // The name stays hidden until revealed
                    if (positive) {
                        Text(
                            player.name,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        Text(
                            "? ? ?",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            1 -> {
                // Pulsing scales between 1 and 1.15 over 600 ms, reversing each cycle.
                val pair = data as Pair<*, *>
                // Pulses unless positive
                val scale = if (positive) 1f else rememberInfiniteTransition("fire").animateFloat(
                    initialValue = 1f,
                    targetValue = 1.15f,
                    animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
                    label = "fs",
                ).value
                // The pair's first element must be a Boolean. True picks the primary container
                // colour and false the error container colour.
                val color = if (pair.first as Boolean) {
                    MaterialTheme.colorScheme.primaryContainer
                } else {
                    MaterialTheme.colorScheme.errorContainer
                }
                // The chip's text doubles as its content description, so screen readers announce
                // the same value that is shown.
                Surface(
                    modifier = Modifier.scale(scale).semantics { contentDescription = pair.second.toString() },
                    shape = MaterialTheme.shapes.small,
                    color = color,
                    tonalElevation = 2.dp,
                ) {
                    Text(pair.second.toString())
                }
            }
            2 -> {
                val bet = data as Bet
                Row(
                    modifier = Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(bet.type.label, style = MaterialTheme.typography.bodySmall)
                    // A win shows profit, not total return. For example, stake 100 at odds 1.85
                    // gives 185 after rounding, minus 100, so "+85c". A loss shows the whole
                    // stake, "-100c".
                    val amount = if (positive) {
                        "+" + ((bet.stake * bet.odds).roundToInt() - bet.stake) + "c"
                    } else {
                        "-" + bet.stake + "c"
                    }
                    // Win and loss are told apart by both the sign and the theme colour.
                    val color = if (positive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                    Text(amount, color = color, fontWeight = FontWeight.Bold)
                }
            }
            else -> {
                // This branch takes every kind other than 0, 1 and 2, including negative values,
                // so data must then be a ComboBet.
                val combo = data as ComboBet
                Row(
                    modifier = Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The label comes from a string resource formatted with the number of
                    // selections in the combo.
                    Text(
                        stringResource(2131689895, combo.selections.size),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // payout() gives the total return, and subtracting the stake leaves the
                    // profit. For example, payout 340 on stake 50 shows "+290c".
                    val amount = if (positive) {
                        "+" + (combo.payout() - combo.stake) + "c"
                    } else {
                        "-" + combo.stake + "c"
                    }
                    // Won combos use a fixed opaque colour literal rather than a theme colour,
                    // unlike single bets.
                    val color = if (positive) Color(0xFFD4A843) else MaterialTheme.colorScheme.error
                    Text(amount, color = color, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
