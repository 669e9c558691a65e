/*
 * Draws stats card content inside a column. It shows a row of four totals, then a titled list of
 * horizontal bars when primaryEntries is not empty, then a titled list of type and count lines
 * when secondaryEntries is not empty. Goals come from stats, while clean sheets and card count are
 * passed separately. maxValue comes from the caller and is not computed from the entries, so it
 * sets the scale for every bar.
 */
package app.match

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.betting.CampaignResult
import app.widgets.statCell

/**
 * Card content: the totals row, one bar per primary entry and the secondary counts.
 */
@Composable
private fun ColumnScope.RunStatsCard(
    stats: CampaignResult,
    primaryEntries: List<Map.Entry<String, Int>>,
    secondaryEntries: List<Map.Entry<String, Int>>,
    accentColor: Color,
    textColor: Color,
    cleanSheets: Int,
    cardCount: Int,
    maxValue: Int
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // SpaceEvenly spreads the four cells across the full width with equal gaps around them.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            statCell(value = "${stats.goalsFor}", label = "GF")
            statCell(value = "${stats.goalsAgainst}", label = "GA")
            statCell(value = "$cleanSheets", label = "CS")
            statCell(value = "$cardCount", label = "Cards")
        }

        // An empty list skips the heading, the spacers and the bars together, so the section
        // leaves no trace.
        if (primaryEntries.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.wearable_run_actions), color = accentColor, letterSpacing = 1.5.sp, style = MaterialTheme.typography.labelSmall)
            Spacer(modifier = Modifier.height(8.dp))
            // Each entry becomes one row made of a label, a bar and the value as bold text.
            primaryEntries.forEach { (label, value) ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed 120dp single-line label makes every bar start at the same
                    // horizontal position.
                    Text(text = label, modifier = Modifier.width(120.dp), maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    // weight(1f) gives the bar box whatever width is left after the label, spacer
                    // and value text, at 12dp tall.
                    Box(modifier = Modifier.weight(1f).height(12.dp)) {
                        Canvas(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Bar length is the entry's share of maxValue
                            val fraction = if (maxValue > 0) value.toFloat() / maxValue else 0f
                            // For example, value 3 with maxValue 12 fills a quarter of the box
                            // width. A maxValue of 0 draws a zero-width bar instead of dividing by
                            // zero. A corner radius of half the height rounds both ends fully.
                            drawRoundRect(
                                color = accentColor,
                                size = Size(size.width * fraction, size.height),
                                cornerRadius = CornerRadius(size.height / 2)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "$value",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }

        // The secondary section uses the theme's secondary color for its heading instead of
        // accentColor.
        if (secondaryEntries.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(R.string.wearable_runs_section), color = MaterialTheme.colorScheme.secondary, letterSpacing = 1.5.sp, style = MaterialTheme.typography.labelSmall)
            Spacer(modifier = Modifier.height(4.dp))
            // Each entry is one text line, so type "Run" with count 3 reads "Run  ×3".
            secondaryEntries.forEach { (type, count) ->
                Text(text = "$type  ×$count", color = textColor, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
