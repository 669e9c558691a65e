/*
 * Builds a Compose slip card from the constructor's values each time invoke() runs in composition.
 * The header shows the leg count and combined ratio, then either an existing bet with a Clear
 * button or nothing, and a Hide/Show toggle. The toggle flips the caller's visibleState, which
 * also drives the animated leg list, so the caller sees the same flag. When no bet exists yet, a
 * log-scale stake slider with a Place button appears. Its position is local remembered state, and
 * the chosen stake leaves only through onRemove.
 */
package app.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seltevan.R
import app.betting.ComboBet
import app.betting.MatchOdds
import kotlin.math.exp
import kotlin.math.ln

// Slip summary with leg count, combined odds, the current stake and a stake slider for a new bet

internal class CollageSummaryContent(
    private val pageInfo: ComboBet?,
    private var pages: List<Any?>,
    private var itemCount: Int,
    private var ratio: Double,
    private var onClick: () -> Unit,
    private var visibleState: MutableState<Boolean>,
    private val layoutSpec: MatchOdds,
    private val onItemChange: (Float) -> Unit,
    private val onRemove: (Int) -> Unit
) {
    @Composable
    internal operator fun invoke() {
        Column(modifier = Modifier.padding(10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(2131165340),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color(0xFFD4A843),
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.legs_count, pages.size),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The combined line is left out whenever ratio is zero or negative.
                    if (ratio > 0.0) {
                        Text(
                            text = String.format("%.2f", ratio) + "x combined",
                            color = Color(0xFFD4A843),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A non-null pageInfo means a bet already stands, so its stake and return are
                    // shown and the stake slider below is not.
                    if (pageInfo != null) {
                        Text(
                            text = "${pageInfo.stake}c > ${pageInfo.potentialReturn()}c",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // Clear only calls the caller's onClick; nothing here changes pageInfo.
                        TextButton(onClick = onClick) {
                            Text("Clear")
                        }
                    }
                    // Flips the caller-owned visibleState, which both relabels this button and
                    // drives the AnimatedVisibility below.
                    TextButton(onClick = { visibleState.value = !visibleState.value }) {
                        Text(if (visibleState.value) "Hide" else "Show")
                    }
                }
            }

            AnimatedVisibility(visible = visibleState.value) {
                // onItemChange is only passed through to SlipLegs; this class never calls it
                // itself.
                SlipLegs(layoutSpec, pages, onItemChange)
            }

            // The slider needs no existing bet, at least two legs and an itemCount of at least 1,
            // since coerceIn(1, itemCount) throws when its upper bound is below 1.
            if (pageInfo == null && pages.size >= 2 && itemCount >= 1) {
                // The fraction starts at 0.3 and survives recomposition, but it resets once this
                // block leaves composition, for instance when pageInfo becomes non-null.
                var fraction by remember { mutableFloatStateOf(0.3f) }
                // maxStake is at least 2 so the log range never collapses to zero width; with
                // itemCount 1, fraction 0.3 gives 2^0.3 ≈ 1.23, truncated to 1, and the top
                // position gives 2, clamped back to 1.
                val maxStake = if (itemCount.toFloat() < 2f) 2f else itemCount.toFloat()
                val logMin = ln(1f)
                // The slider picks the stake on a logarithmic scale between 1 and itemCount
                // (the top takes the whole balance, which exp would miss by a rounding error)
                val stake = (if (fraction >= 1f) maxStake else exp(logMin + (ln(maxStake) - logMin) * fraction)).toInt().coerceIn(1, itemCount)

                Spacer(Modifier.height(4.dp))
                // Each drag stores the raw 0..1 position; with itemCount 100, 0.3 maps to 100^0.3
                // ≈ 3.98, shown as 3c, and 0.75 maps to about 31.6, shown as 31c.
                Slider(
                    value = fraction,
                    onValueChange = { fraction = it },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 0f..1f,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = "${stake}c",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The return is stake times ratio, truncated, so 31c at 2.35x shows 72c (from
                    // 72.85); with a ratio of 0 it shows 0c.
                    Text(
                        text = "> ${(stake * ratio).toInt()}c",
                        color = Color(0xFFD4A843),
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // Place hands over the same clamped stake shown on the left, always between 1
                    // and itemCount.
                    TextButton(
                        onClick = { onRemove(stake) },
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        Text("Place")
                    }
                }
            }
        }
    }
}
