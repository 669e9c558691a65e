/*
 * Renders one of two contents for a match label. Kind 0 gives the difficulty name in bold, tinted
 * per difficulty. Any other kind gives a small primary-tinted icon beside a string resource
 * formatted with the opponent's name.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.game.Difficulty
import app.game.MatchLabel

/**
 * Content shown inside an AnimatedVisibility: either the coloured difficulty label
 * or a row with an icon and the opponent's name.
 */
@Composable
fun AnimatedVisibilityScope.VisibilityContent(
    label: MatchLabel,
    kind: Int
) {
    when (kind) {
        0 -> {
            // Both whens are expressions over Difficulty, so each must cover every value; a new
            // difficulty needs both a label and a colour here.
            val diffLabel = when (label.difficulty) {
                Difficulty.EASY -> stringResource(2131689829)
                Difficulty.MEDIUM -> stringResource(2131689828)
                Difficulty.HARD -> stringResource(2131689793)
            }
            val diffColor = when (label.difficulty) {
                // The Long literals exceed Int range, so toInt keeps their low 32 bits, which
                // Color reads as packed ARGB.
                Difficulty.EASY -> Color(4283215696L.toInt())
                Difficulty.MEDIUM -> Color(4294940672L.toInt())
                Difficulty.HARD -> Color(4294198070L.toInt())
            }
            Text(
                text = diffLabel,
                color = diffColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }
        else -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so only the text beside it is read out for
                // this row.
                Icon(
                    painter = painterResource(2131165349),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(2131689814, label.opponentName),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
