/*
 * Draws the betting rows. MarketRow places or withdraws a single on one market through its
 * callbacks, SlipLegs lists a combo's legs with prices read through ratioFor, and ResetButtonLabel
 * is a fixed label. All state stays with the caller: these composables only read what they are
 * given and report taps.
 */
package app.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.Bet
import app.betting.MarketType
import app.betting.MatchOdds

/**
 * One single's market: tapping its name bets [stake] on it at [odds], or takes the bet back when one is placed;
 * a placed bet shows its stake and return.
 */
@Composable
fun MarketRow(type: MarketType, odds: Double, existing: Bet?, stake: Int, onSelect: (Boolean) -> Unit, onRemove: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onSelect gets true to place a bet and false to take the placed one back; with no bet and
        // a stake of 0 the button is disabled.
        TextButton(onClick = { onSelect(existing == null) }, enabled = existing != null || stake > 0) {
            Text(type.label, fontWeight = if (existing != null) FontWeight.Bold else null)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = String.format("%.2f", odds) + "x",
                color = Color(0xFFD4A843),
                style = MaterialTheme.typography.labelSmall,
            )
            if (existing != null) {
                // The return is stake times odds rounded to the nearest coin, so 100 at 1.85 shows
                // 100c > 185c.
                Text(
                    text = " ${existing.stake}c > ${Math.round(existing.stake * existing.odds)}c",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
                TextButton(onClick = onRemove) { Text("Remove") }
            }
        }
    }
}

/** The combo's legs with their prices; each leg's button takes it out ([onRemoveLeg] gets its index). */
@Composable
fun SlipLegs(odds: MatchOdds, legs: List<Any?>, onRemoveLeg: (Float) -> Unit) {
    Column(modifier = Modifier.padding(top = 4.dp)) {
        // Each leg is cast to MarketType, so a leg of any other type makes the cast fail.
        legs.forEachIndexed { index, leg ->
            val type = leg as MarketType
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(type.label, style = MaterialTheme.typography.bodySmall)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // ratioFor gives 0 only for null odds, so a real price always shows here.
                    Text(String.format("%.2f", ratioFor(type, odds)) + "x", style = MaterialTheme.typography.labelSmall)
                    // The index is passed as a Float, so leg 2 arrives as 2.0 and the callback has
                    // to convert it back.
                    TextButton(onClick = { onRemoveLeg(index.toFloat()) }) { Text("x") }
                }
            }
        }
    }
}

@Composable
fun ResetButtonLabel() {
    Text("Reset")
}
